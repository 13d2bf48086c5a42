/*
 * Holds direct references to the views of the fragment_order layout: a RecyclerView, a
 * SmartRefreshLayout and an ImageView under a ConstraintLayout root. Both inflate methods delegate
 * to bind, which finds the three views by ID and throws NullPointerException if any is absent, so
 * every field of a constructed binding is set.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final SmartRefreshLayout activitySmartRefreshLayout;

  @NonNull
  public final ImageView emptyIcon;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityRecycler,
      @NonNull SmartRefreshLayout activitySmartRefreshLayout, @NonNull ImageView emptyIcon) {
    this.rootView = rootView;
    this.activityRecycler = activityRecycler;
    this.activitySmartRefreshLayout = activitySmartRefreshLayout;
    this.emptyIcon = emptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup so the code after the block can name the first view that
      // was not found.
      id = R.id.activity_recycler;
      RecyclerView activityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityRecycler == null) {
        break missingId;
      }

      id = R.id.activity_SmartRefreshLayout;
      SmartRefreshLayout activitySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentOrderBinding((ConstraintLayout) rootView, activityRecycler,
          activitySmartRefreshLayout, emptyIcon);
    }
    // getResourceName yields the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
