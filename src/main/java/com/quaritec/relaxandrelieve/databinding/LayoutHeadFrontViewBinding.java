/*
 * Binds the head-front layout: a ConstraintLayout root holding two ImageViews, headFrontView and
 * headWarmView. bind finds the two image views by id in that order and throws a
 * NullPointerException naming the first one absent. headFrontViewParent is not looked up; it is
 * the root itself, so it and getRoot return the same object.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutHeadFrontViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headFrontView;

  /**
   * Same instance as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout headFrontViewParent;

  @NonNull
  public final ImageView headWarmView;

  private LayoutHeadFrontViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headFrontView, @NonNull ConstraintLayout headFrontViewParent,
      @NonNull ImageView headWarmView) {
    this.rootView = rootView;
    this.headFrontView = headFrontView;
    this.headFrontViewParent = headFrontViewParent;
    this.headWarmView = headWarmView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadFrontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadFrontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when the flag
    // is set. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_head_front_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadFrontViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.headFrontView;
      ImageView headFrontView = ViewBindings.findChildViewById(rootView, id);
      if (headFrontView == null) {
        break missingId;
      }

      // Filled from the root itself rather than by a lookup, so this step cannot fail and never
      // changes id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout headFrontViewParent = (ConstraintLayout) rootView;

      id = R.id.headWarmView;
      ImageView headWarmView = ViewBindings.findChildViewById(rootView, id);
      if (headWarmView == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as headFrontViewParent.
      return new LayoutHeadFrontViewBinding((ConstraintLayout) rootView, headFrontView,
          headFrontViewParent, headWarmView);
    }
    // If headWarmView is absent, id is still R.id.headWarmView, because the root step in between
    // left it unchanged. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
