/*
 * Holds the WebView and close ImageView of the activity_webview_page layout, rooted in a
 * ConstraintLayout. inflate builds the hierarchy and calls bind. bind finds the two children by
 * id, WebView first, and throws a NullPointerException with the missing resource name if either is
 * absent. Fields are public final and set only through the private constructor.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;

public final class ActivityWebviewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView activityWebview;

  @NonNull
  public final ImageView activityWebviewPageClose;

  private ActivityWebviewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityWebview, @NonNull ImageView activityWebviewPageClose) {
    this.rootView = rootView;
    this.activityWebview = activityWebview;
    this.activityWebviewPageClose = activityWebviewPageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens separately, so bind always receives
    // the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPageBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit: any break jumps past the return to the throw, with id naming
    // the view not found. For example, it names activity_webview_page_close when only the WebView
    // exists.
    missingId: {
      id = R.id.activity_webview;
      WebView activityWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityWebview == null) {
        break missingId;
      }

      id = R.id.activity_webview_page_close;
      ImageView activityWebviewPageClose = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewPageClose == null) {
        break missingId;
      }

      return new ActivityWebviewPageBinding((ConstraintLayout) rootView, activityWebview,
          activityWebviewPageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
