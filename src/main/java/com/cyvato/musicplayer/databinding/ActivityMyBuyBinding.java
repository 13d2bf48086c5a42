/*
 * Gives typed access to the activity_my_buy layout: a close ImageView, a SmartRefreshLayout and a
 * RecyclerView under a ConstraintLayout root. bind resolves the three views by id in that order
 * and constructs the holder only if all are present; otherwise it throws a NullPointerException
 * naming the missing id. The inflate overloads are the usual entry points, but bind also works on
 * a view inflated elsewhere as long as it contains the same ids.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityClose;

  @NonNull
  public final SmartRefreshLayout activityMyPublishedSmartRefreshLayout;

  @NonNull
  public final RecyclerView activityRecycler;

  private ActivityMyBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView activityClose,
      @NonNull SmartRefreshLayout activityMyPublishedSmartRefreshLayout,
      @NonNull RecyclerView activityRecycler) {
    this.rootView = rootView;
    this.activityClose = activityClose;
    this.activityMyPublishedSmartRefreshLayout = activityMyPublishedSmartRefreshLayout;
    this.activityRecycler = activityRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the next
    // step so both inflate paths end in bind.
    View root = inflater.inflate(R.layout.activity_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_close;
      ImageView activityClose = ViewBindings.findChildViewById(rootView, id);
      if (activityClose == null) {
        break missingId;
      }

      id = R.id.activity_my_published_SmartRefreshLayout;
      // findChildViewById's generic result is cast to SmartRefreshLayout at this assignment, so a
      // view of another class under this id fails with ClassCastException rather than reaching the
      // null check.
      SmartRefreshLayout activityMyPublishedSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMyPublishedSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_recycler;
      RecyclerView activityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityRecycler == null) {
        break missingId;
      }

      return new ActivityMyBuyBinding((ConstraintLayout) rootView, activityClose,
          activityMyPublishedSmartRefreshLayout, activityRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
