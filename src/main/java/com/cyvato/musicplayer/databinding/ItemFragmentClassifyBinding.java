/*
 * Holds direct references to the views of the item_fragment_classify layout: two ImageViews and
 * four TextViews under a LinearLayout root. The inflate methods inflate the layout and pass its
 * root to bind. bind finds each view by ID in declaration order and either constructs a binding
 * with all six fields set or throws NullPointerException naming the first ID it could not find.
 * Callers then read the public final fields directly instead of repeating view lookups.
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

public final class ItemFragmentClassifyBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFragmentClassifyImage;

  @NonNull
  public final ImageView itemFragmentClassifyImagePlay;

  @NonNull
  public final TextView itemFragmentClassifyTitle;

  @NonNull
  public final TextView itemFragmentClassifyType1;

  @NonNull
  public final TextView itemFragmentClassifyType2;

  @NonNull
  public final TextView itemFragmentClassifyType3;

  private ItemFragmentClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFragmentClassifyImage,
      @NonNull ImageView itemFragmentClassifyImagePlay,
      @NonNull TextView itemFragmentClassifyTitle, @NonNull TextView itemFragmentClassifyType1,
      @NonNull TextView itemFragmentClassifyType2, @NonNull TextView itemFragmentClassifyType3) {
    this.rootView = rootView;
    this.itemFragmentClassifyImage = itemFragmentClassifyImage;
    this.itemFragmentClassifyImagePlay = itemFragmentClassifyImagePlay;
    this.itemFragmentClassifyTitle = itemFragmentClassifyTitle;
    this.itemFragmentClassifyType1 = itemFragmentClassifyType1;
    this.itemFragmentClassifyType2 = itemFragmentClassifyType2;
    this.itemFragmentClassifyType3 = itemFragmentClassifyType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root's layout parameters are not resolved
    // against any parent and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because an attaching inflate would return the parent
    // instead of this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_fragment_classify, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the labeled block can report which ID
      // was missing; if only the title view is absent, both image lookups succeed and the message
      // names item_fragment_classify_title.
      id = R.id.item_fragment_classify_image;
      ImageView itemFragmentClassifyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentClassifyImage == null) {
        break missingId;
      }

      id = R.id.item_fragment_classify_image_play;
      ImageView itemFragmentClassifyImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentClassifyImagePlay == null) {
        break missingId;
      }

      id = R.id.item_fragment_classify_title;
      TextView itemFragmentClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentClassifyTitle == null) {
        break missingId;
      }

      id = R.id.item_fragment_classify_type1;
      TextView itemFragmentClassifyType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentClassifyType1 == null) {
        break missingId;
      }

      id = R.id.item_fragment_classify_type2;
      TextView itemFragmentClassifyType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentClassifyType2 == null) {
        break missingId;
      }

      id = R.id.item_fragment_classify_type3;
      TextView itemFragmentClassifyType3 = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentClassifyType3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemFragmentClassifyBinding((LinearLayout) rootView, itemFragmentClassifyImage,
          itemFragmentClassifyImagePlay, itemFragmentClassifyTitle, itemFragmentClassifyType1,
          itemFragmentClassifyType2, itemFragmentClassifyType3);
    }
    // getResourceName gives the package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
