/*
 * Wraps the activity_ceshi layout, whose root must be a ConstraintLayout. It binds no child views,
 * so bind only checks the root for null and casts it. inflate inflates the layout, optionally adds
 * it to the parent, then delegates to bind.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvato.musicplayer.R;

public final class ActivityCeshiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCeshiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException; a root of another type would instead fail
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCeshiBinding((ConstraintLayout) rootView);
  }
}
