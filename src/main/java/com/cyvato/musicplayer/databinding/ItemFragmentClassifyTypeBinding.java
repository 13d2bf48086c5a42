/*
 * Binds item_fragment_classify_type, whose root is itself a TextView, so bind does no child
 * lookup, and rootView and filterOption refer to the same view object.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvato.musicplayer.R;

public final class ItemFragmentClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterOption;

  private ItemFragmentClassifyTypeBinding(@NonNull TextView rootView,
      @NonNull TextView filterOption) {
    this.rootView = rootView;
    this.filterOption = filterOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the TextView root rather than the parent.
    View root = inflater.inflate(R.layout.item_fragment_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentClassifyTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a TextView throws
    // ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView filterOption = (TextView) rootView;

    return new ItemFragmentClassifyTypeBinding((TextView) rootView, filterOption);
  }
}
