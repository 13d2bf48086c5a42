/*
 * Holds typed references to the fifteen child views of the activity_login_in layout under its
 * ConstraintLayout root: three EditTexts, five ImageViews, three LinearLayouts and four TextViews.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks each child up by
 * id in a fixed order and constructs the holder only when all fifteen are found; otherwise it
 * throws a NullPointerException naming the first missing id. Callers read the public final fields
 * directly, and the private constructor sets each one once.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;

public final class ActivityLoginInBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout so callers get the concrete
   * layout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText, ImageView and LinearLayout fields come in groups sharing the account, name and
   * ver prefixes; bind looks up each group's three views one after another.
   */
  @NonNull
  public final EditText activityLoginInAccountEdittext;

  @NonNull
  public final ImageView activityLoginInAccountInputClear;

  @NonNull
  public final LinearLayout activityLoginInAccountLin;

  @NonNull
  public final ImageView activityLoginInAgreePrivacyPolicyImage;

  @NonNull
  public final ImageView activityLoginInBack;

  @NonNull
  public final EditText activityLoginInNameEdittext;

  @NonNull
  public final ImageView activityLoginInNameInputClear;

  @NonNull
  public final LinearLayout activityLoginInNameLin;

  /**
   * activityLoginInPr and activityLoginInUser are TextViews, unlike the ImageView and EditText
   * fields around them; bind looks them up between the name and ver groups.
   */
  @NonNull
  public final TextView activityLoginInPr;

  @NonNull
  public final TextView activityLoginInUser;

  @NonNull
  public final EditText activityLoginInVerEdittext;

  @NonNull
  public final ImageView activityLoginInVerInputClear;

  @NonNull
  public final LinearLayout activityLoginInVerLin;

  @NonNull
  public final TextView loginIn;

  @NonNull
  public final TextView zhuce;

  private ActivityLoginInBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityLoginInAccountEdittext,
      @NonNull ImageView activityLoginInAccountInputClear,
      @NonNull LinearLayout activityLoginInAccountLin,
      @NonNull ImageView activityLoginInAgreePrivacyPolicyImage,
      @NonNull ImageView activityLoginInBack, @NonNull EditText activityLoginInNameEdittext,
      @NonNull ImageView activityLoginInNameInputClear, @NonNull LinearLayout activityLoginInNameLin,
      @NonNull TextView activityLoginInPr, @NonNull TextView activityLoginInUser,
      @NonNull EditText activityLoginInVerEdittext,
      @NonNull ImageView activityLoginInVerInputClear, @NonNull LinearLayout activityLoginInVerLin,
      @NonNull TextView loginIn, @NonNull TextView zhuce) {
    this.rootView = rootView;
    this.activityLoginInAccountEdittext = activityLoginInAccountEdittext;
    this.activityLoginInAccountInputClear = activityLoginInAccountInputClear;
    this.activityLoginInAccountLin = activityLoginInAccountLin;
    this.activityLoginInAgreePrivacyPolicyImage = activityLoginInAgreePrivacyPolicyImage;
    this.activityLoginInBack = activityLoginInBack;
    this.activityLoginInNameEdittext = activityLoginInNameEdittext;
    this.activityLoginInNameInputClear = activityLoginInNameInputClear;
    this.activityLoginInNameLin = activityLoginInNameLin;
    this.activityLoginInPr = activityLoginInPr;
    this.activityLoginInUser = activityLoginInUser;
    this.activityLoginInVerEdittext = activityLoginInVerEdittext;
    this.activityLoginInVerInputClear = activityLoginInVerInputClear;
    this.activityLoginInVerLin = activityLoginInVerLin;
    this.loginIn = loginIn;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_login_in, parent, false);
    // Attaching by hand adds root as parent's last child; attachToParent true with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the constructor
    // call and lands on the throw below, with id naming the view that was not found.
    missingId: {
      // Checks run in this fixed order and stop at the first miss, so if both account_edittext and
      // zhuce were absent only account_edittext would be reported.
      id = R.id.activity_login_in_account_edittext;
      // findChildViewById searches the views below rootView, and its result is cast to EditText at
      // this assignment, so a view of another class under this id throws ClassCastException.
      EditText activityLoginInAccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInAccountEdittext == null) {
        break missingId;
      }

      id = R.id.activity_login_in_account_input_clear;
      ImageView activityLoginInAccountInputClear = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInAccountInputClear == null) {
        break missingId;
      }

      id = R.id.activity_login_in_account_lin;
      LinearLayout activityLoginInAccountLin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInAccountLin == null) {
        break missingId;
      }

      id = R.id.activity_login_in_agree_privacy_policy_image;
      ImageView activityLoginInAgreePrivacyPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInAgreePrivacyPolicyImage == null) {
        break missingId;
      }

      id = R.id.activity_login_in_back;
      ImageView activityLoginInBack = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInBack == null) {
        break missingId;
      }

      id = R.id.activity_login_in_name_edittext;
      EditText activityLoginInNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInNameEdittext == null) {
        break missingId;
      }

      id = R.id.activity_login_in_name_input_clear;
      ImageView activityLoginInNameInputClear = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInNameInputClear == null) {
        break missingId;
      }

      id = R.id.activity_login_in_name_lin;
      LinearLayout activityLoginInNameLin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInNameLin == null) {
        break missingId;
      }

      id = R.id.activity_login_in_pr;
      TextView activityLoginInPr = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInPr == null) {
        break missingId;
      }

      id = R.id.activity_login_in_user;
      TextView activityLoginInUser = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInUser == null) {
        break missingId;
      }

      id = R.id.activity_login_in_ver_edittext;
      EditText activityLoginInVerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInVerEdittext == null) {
        break missingId;
      }

      id = R.id.activity_login_in_ver_input_clear;
      ImageView activityLoginInVerInputClear = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInVerInputClear == null) {
        break missingId;
      }

      id = R.id.activity_login_in_ver_lin;
      LinearLayout activityLoginInVerLin = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginInVerLin == null) {
        break missingId;
      }

      id = R.id.login_in;
      TextView loginIn = ViewBindings.findChildViewById(rootView, id);
      if (loginIn == null) {
        break missingId;
      }

      // zhuce is the last check, so reaching the return below means none of the earlier fourteen
      // lookups failed.
      id = R.id.zhuce;
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityLoginInBinding((ConstraintLayout) rootView, activityLoginInAccountEdittext,
          activityLoginInAccountInputClear, activityLoginInAccountLin,
          activityLoginInAgreePrivacyPolicyImage, activityLoginInBack, activityLoginInNameEdittext,
          activityLoginInNameInputClear, activityLoginInNameLin, activityLoginInPr,
          activityLoginInUser, activityLoginInVerEdittext, activityLoginInVerInputClear,
          activityLoginInVerLin, loginIn, zhuce);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message reads like
    // 'Missing required view with ID: <package>:id/login_in'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
