/*
 * Binds the order list item layout by finding five child views by ID under a LinearLayout root and
 * holding them in final fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an existing view to bind directly. bind checks each ID
 * in turn and stops at the first one not found, throwing with that view's resource name. Otherwise
 * it builds the holder, so every public view field is non-null once an instance exists.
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

public final class ItemFragmentOrderBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout
     * because bind casts the root to that type.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView itemFragmentOrderId;

    @NonNull public final ImageView itemFragmentOrderImage;

    @NonNull public final TextView itemFragmentOrderStatus;

    @NonNull public final TextView itemFragmentOrderTime;

    @NonNull public final TextView itemFragmentOrderTitle;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ItemFragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFragmentOrderId,
                                     @NonNull ImageView itemFragmentOrderImage,
                                     @NonNull TextView itemFragmentOrderStatus,
                                     @NonNull TextView itemFragmentOrderTime,
                                     @NonNull TextView itemFragmentOrderTitle) {
        this.rootView = rootView;
        this.itemFragmentOrderId = itemFragmentOrderId;
        this.itemFragmentOrderImage = itemFragmentOrderImage;
        this.itemFragmentOrderStatus = itemFragmentOrderStatus;
        this.itemFragmentOrderTime = itemFragmentOrderTime;
        this.itemFragmentOrderTitle = itemFragmentOrderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params and the view
        // is added separately below; this way bind always receives the inflated layout root, never
        // the parent.
        View root = inflater.inflate(R.layout.item_fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentOrderBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the ID of the first
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.item_fragment_order_id;
            TextView itemFragmentOrderId = ViewBindings.findChildViewById(rootView, id);
            if (itemFragmentOrderId == null) {
                break missingId;
            }
            id = R.id.item_fragment_order_image;
            ImageView itemFragmentOrderImage = ViewBindings.findChildViewById(rootView, id);
            if (itemFragmentOrderImage == null) {
                break missingId;
            }
            id = R.id.item_fragment_order_status;
            TextView itemFragmentOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemFragmentOrderStatus == null) {
                break missingId;
            }
            id = R.id.item_fragment_order_time;
            TextView itemFragmentOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (itemFragmentOrderTime == null) {
                break missingId;
            }
            id = R.id.item_fragment_order_title;
            TextView itemFragmentOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemFragmentOrderTitle == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ItemFragmentOrderBinding((LinearLayout) rootView, itemFragmentOrderId, itemFragmentOrderImage,
                    itemFragmentOrderStatus, itemFragmentOrderTime, itemFragmentOrderTitle);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
