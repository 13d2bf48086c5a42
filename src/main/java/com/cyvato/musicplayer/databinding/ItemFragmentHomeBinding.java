/*
 * Holds direct references to the views of the item_fragment_home layout: two ImageViews and one
 * TextView under a LinearLayout root. Both inflate methods inflate the layout unattached and hand
 * its root to bind. bind looks up the three IDs in order and either returns a binding with all
 * fields set or throws NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;

public final class ItemFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFragmentHomeImage;

  @NonNull
  public final ImageView itemFragmentHomeImagePlay;

  @NonNull
  public final TextView itemFragmentHomeText;

  private ItemFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFragmentHomeImage, @NonNull ImageView itemFragmentHomeImagePlay,
      @NonNull TextView itemFragmentHomeText) {
    this.rootView = rootView;
    this.itemFragmentHomeImage = itemFragmentHomeImage;
    this.itemFragmentHomeImagePlay = itemFragmentHomeImagePlay;
    this.itemFragmentHomeText = itemFragmentHomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent-derived layout parameters,
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching because an attaching inflate returns the parent, not
    // the root that bind needs.
    View root = inflater.inflate(R.layout.item_fragment_home, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, if a later lookup such as the text view returns
      // null, id still names that view for the message.
      id = R.id.item_fragment_home_image;
      ImageView itemFragmentHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeImage == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_image_play;
      ImageView itemFragmentHomeImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeImagePlay == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_text;
      TextView itemFragmentHomeText = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemFragmentHomeBinding((LinearLayout) rootView, itemFragmentHomeImage,
          itemFragmentHomeImagePlay, itemFragmentHomeText);
    }
    // getResourceName converts the missing numeric ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
