/*
 * Holds direct references to the views of the item_activity_my_buy layout: two ImageViews and four
 * TextViews under a LinearLayout root. Both inflate methods delegate to bind, which resolves each
 * ID once in a fixed order. It either returns a binding with all six view fields set or throws
 * NullPointerException naming the first missing ID. getRoot exposes the root as a LinearLayout.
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

public final class ItemActivityMyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemActivityMyBuyImage;

  @NonNull
  public final ImageView itemActivityMyBuyImagePlay;

  @NonNull
  public final TextView itemActivityMyBuyTitle;

  @NonNull
  public final TextView itemActivityMyBuyType1;

  @NonNull
  public final TextView itemActivityMyBuyType2;

  @NonNull
  public final TextView itemActivityMyBuyType3;

  private ItemActivityMyBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemActivityMyBuyImage, @NonNull ImageView itemActivityMyBuyImagePlay,
      @NonNull TextView itemActivityMyBuyTitle, @NonNull TextView itemActivityMyBuyType1,
      @NonNull TextView itemActivityMyBuyType2, @NonNull TextView itemActivityMyBuyType3) {
    this.rootView = rootView;
    this.itemActivityMyBuyImage = itemActivityMyBuyImage;
    this.itemActivityMyBuyImagePlay = itemActivityMyBuyImagePlay;
    this.itemActivityMyBuyTitle = itemActivityMyBuyTitle;
    this.itemActivityMyBuyType1 = itemActivityMyBuyType1;
    this.itemActivityMyBuyType2 = itemActivityMyBuyType2;
    this.itemActivityMyBuyType3 = itemActivityMyBuyType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching; with true it would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_activity_my_buy, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMyBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID whose view
      // was null; with type2 and type3 both missing, the message names type2 because it is checked
      // first.
      id = R.id.item_activity_my_buy_image;
      ImageView itemActivityMyBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityMyBuyImage == null) {
        break missingId;
      }

      id = R.id.item_activity_my_buy_image_play;
      ImageView itemActivityMyBuyImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityMyBuyImagePlay == null) {
        break missingId;
      }

      id = R.id.item_activity_my_buy_title;
      TextView itemActivityMyBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityMyBuyTitle == null) {
        break missingId;
      }

      id = R.id.item_activity_my_buy_type1;
      TextView itemActivityMyBuyType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityMyBuyType1 == null) {
        break missingId;
      }

      id = R.id.item_activity_my_buy_type2;
      TextView itemActivityMyBuyType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityMyBuyType2 == null) {
        break missingId;
      }

      id = R.id.item_activity_my_buy_type3;
      TextView itemActivityMyBuyType3 = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityMyBuyType3 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; throws ClassCastException if the given root
      // is not a LinearLayout.
      return new ItemActivityMyBuyBinding((LinearLayout) rootView, itemActivityMyBuyImage,
          itemActivityMyBuyImagePlay, itemActivityMyBuyTitle, itemActivityMyBuyType1,
          itemActivityMyBuyType2, itemActivityMyBuyType3);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
