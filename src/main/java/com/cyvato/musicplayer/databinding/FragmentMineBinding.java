/*
 * Holds direct references to the eleven required child views of the fragment_mine layout: four
 * TextViews, six LinearLayouts and one ImageView under a ConstraintLayout root. Both inflate
 * methods end in bind, which resolves every ID in declaration order. It either returns a binding
 * with all eleven fields set or throws, so callers never get a partly filled binding. The public
 * fields are final and read directly, with no further lookups.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrowed ConstraintLayout
   * type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once, in the constructor, from a lookup in bind that has already
   * been checked for null.
   */
  @NonNull
  public final TextView activitySettingPageHuancun;

  @NonNull
  public final LinearLayout activitySettingPageHuancunLin;

  @NonNull
  public final ImageView fragmentMinePageGotoInformation;

  @NonNull
  public final TextView fragmentMinePageGotoLogin;

  @NonNull
  public final TextView fragmentMinePageInviteCode;

  @NonNull
  public final LinearLayout fragmentMinePageIsLoginGotoInfo;

  @NonNull
  public final TextView fragmentMinePageUserName;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final LinearLayout myBuy;

  @NonNull
  public final LinearLayout yinsizhengce;

  @NonNull
  public final LinearLayout yonghuxieyi;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySettingPageHuancun,
      @NonNull LinearLayout activitySettingPageHuancunLin,
      @NonNull ImageView fragmentMinePageGotoInformation,
      @NonNull TextView fragmentMinePageGotoLogin, @NonNull TextView fragmentMinePageInviteCode,
      @NonNull LinearLayout fragmentMinePageIsLoginGotoInfo,
      @NonNull TextView fragmentMinePageUserName, @NonNull LinearLayout loginOut,
      @NonNull LinearLayout myBuy, @NonNull LinearLayout yinsizhengce,
      @NonNull LinearLayout yonghuxieyi) {
    this.rootView = rootView;
    this.activitySettingPageHuancun = activitySettingPageHuancun;
    this.activitySettingPageHuancunLin = activitySettingPageHuancunLin;
    this.fragmentMinePageGotoInformation = fragmentMinePageGotoInformation;
    this.fragmentMinePageGotoLogin = fragmentMinePageGotoLogin;
    this.fragmentMinePageInviteCode = fragmentMinePageInviteCode;
    this.fragmentMinePageIsLoginGotoInfo = fragmentMinePageIsLoginGotoInfo;
    this.fragmentMinePageUserName = fragmentMinePageUserName;
    this.loginOut = loginOut;
    this.myBuy = myBuy;
    this.yinsizhengce = yinsizhengce;
    this.yonghuxieyi = yonghuxieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching because with true it would return the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that the failure path after the block knows which ID
      // was missing.
      id = R.id.activity_setting_page_huancun;
      // Lookups stop at the first null; if several views are missing, only the earliest in this
      // order is reported. For example, with both login_out and my_buy absent, the message names
      // login_out.
      TextView activitySettingPageHuancun = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingPageHuancun == null) {
        break missingId;
      }

      id = R.id.activity_setting_page_huancun_lin;
      LinearLayout activitySettingPageHuancunLin = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingPageHuancunLin == null) {
        break missingId;
      }

      id = R.id.fragment_mine_page_goto_information;
      ImageView fragmentMinePageGotoInformation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMinePageGotoInformation == null) {
        break missingId;
      }

      id = R.id.fragment_mine_page_goto_login;
      TextView fragmentMinePageGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMinePageGotoLogin == null) {
        break missingId;
      }

      id = R.id.fragment_mine_page_invite_code;
      TextView fragmentMinePageInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMinePageInviteCode == null) {
        break missingId;
      }

      id = R.id.fragment_mine_page_isLogin_goto_info;
      LinearLayout fragmentMinePageIsLoginGotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMinePageIsLoginGotoInfo == null) {
        break missingId;
      }

      id = R.id.fragment_mine_page_user_name;
      TextView fragmentMinePageUserName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMinePageUserName == null) {
        break missingId;
      }

      id = R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.my_buy;
      LinearLayout myBuy = ViewBindings.findChildViewById(rootView, id);
      if (myBuy == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      LinearLayout yinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinsizhengce == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      LinearLayout yonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, activitySettingPageHuancun,
          activitySettingPageHuancunLin, fragmentMinePageGotoInformation, fragmentMinePageGotoLogin,
          fragmentMinePageInviteCode, fragmentMinePageIsLoginGotoInfo, fragmentMinePageUserName,
          loginOut, myBuy, yinsizhengce, yonghuxieyi);
    }
    // getResourceName converts the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
