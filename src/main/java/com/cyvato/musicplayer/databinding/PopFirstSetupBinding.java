/*
 * Holds the three TextViews of the first-setup pop layout, found by ID under a LinearLayout root.
 * Both inflate methods pass the inflated view to bind. bind looks the IDs up in order and either
 * returns the holder or throws, naming the first ID not found.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;

public final class PopFirstSetupBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView dialogFirstSetupAgree;

    @NonNull public final TextView dialogFirstSetupNotAgree;

    @NonNull public final TextView dialogFirstSetupYinsi;

    private PopFirstSetupBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogFirstSetupAgree,
                                 @NonNull TextView dialogFirstSetupNotAgree, @NonNull TextView dialogFirstSetupYinsi) {
        this.rootView = rootView;
        this.dialogFirstSetupAgree = dialogFirstSetupAgree;
        this.dialogFirstSetupNotAgree = dialogFirstSetupNotAgree;
        this.dialogFirstSetupYinsi = dialogFirstSetupYinsi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFirstSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFirstSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately by addView so
        // that bind always receives the inflated root.
        View root = inflater.inflate(R.layout.pop_first_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFirstSetupBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path below,
        // with id still holding the failing ID; for example, if the agree view is found but the
        // not-agree view is not, the message names dialog_first_setup_not_agree.
        missingId:
        {
            id = R.id.dialog_first_setup_agree;
            TextView dialogFirstSetupAgree = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstSetupAgree == null) {
                break missingId;
            }
            id = R.id.dialog_first_setup_not_agree;
            TextView dialogFirstSetupNotAgree = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstSetupNotAgree == null) {
                break missingId;
            }
            id = R.id.dialog_first_setup_yinsi;
            TextView dialogFirstSetupYinsi = ViewBindings.findChildViewById(rootView, id);
            if (dialogFirstSetupYinsi == null) {
                break missingId;
            }
            // The views are passed in the same order the lookups ran, and the root cast needs a
            // LinearLayout root.
            return new PopFirstSetupBinding((LinearLayout) rootView, dialogFirstSetupAgree, dialogFirstSetupNotAgree,
                    dialogFirstSetupYinsi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never get a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
