/*
 * Binds the fragment_classify layout: a SmartRefreshLayout and four RecyclerViews named
 * instrument, mood, results and style, under a ConstraintLayout root. bind looks the five views up
 * by id, the refresh layout first and then the RecyclerViews in alphabetical order, and builds the
 * holder only once all five are found. The inflate overloads feed their inflated root into bind,
 * and the single-argument overload inflates without a parent.
 */
package com.cyvato.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvato.musicplayer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout activitySmartRefreshLayout;

  /**
   * The four RecyclerView fields share a type, so only their ids tell them apart; bind matches
   * each to its own R.id entry.
   */
  @NonNull
  public final RecyclerView instrumentRecyclerView;

  @NonNull
  public final RecyclerView moodRecyclerView;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final RecyclerView styleRecyclerView;

  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout activitySmartRefreshLayout,
      @NonNull RecyclerView instrumentRecyclerView, @NonNull RecyclerView moodRecyclerView,
      @NonNull RecyclerView resultsRecyclerView, @NonNull RecyclerView styleRecyclerView) {
    this.rootView = rootView;
    this.activitySmartRefreshLayout = activitySmartRefreshLayout;
    this.instrumentRecyclerView = instrumentRecyclerView;
    this.moodRecyclerView = moodRecyclerView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.styleRecyclerView = styleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view instead of the parent depends on attachToRoot being false; with
    // true, inflate would return the parent and bind would search the parent's hierarchy instead.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id. If
    // mood_recyclerView is missing, the message ends in ':id/mood_recyclerView' and results and
    // style are never checked.
    missingId: {
      id = R.id.activity_SmartRefreshLayout;
      SmartRefreshLayout activitySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.instrument_recyclerView;
      RecyclerView instrumentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentRecyclerView == null) {
        break missingId;
      }

      id = R.id.mood_recyclerView;
      RecyclerView moodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moodRecyclerView == null) {
        break missingId;
      }

      id = R.id.results_recyclerView;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.style_recyclerView;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      return new FragmentClassifyBinding((ConstraintLayout) rootView, activitySmartRefreshLayout,
          instrumentRecyclerView, moodRecyclerView, resultsRecyclerView, styleRecyclerView);
    }
    // getResourceName gives the full resource name rather than the bare number, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
