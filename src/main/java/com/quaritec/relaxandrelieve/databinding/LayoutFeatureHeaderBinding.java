/*
 * Binds layout_feature_header, whose children are two plain views, buttonTime and
 * vStatusBackground, and three text views. Callers inflate or bind once and then read the final
 * fields. bind gives up with a NullPointerException as soon as one of the five ids has no view
 * below the root.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutFeatureHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for it, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View buttonTime;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTimeLabel;

  @NonNull
  public final TextView tvTimeStatus;

  /**
   * Also a plain View, found under the v_status_background id.
   */
  @NonNull
  public final View vStatusBackground;

  private LayoutFeatureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonTime, @NonNull TextView textViewTime,
      @NonNull TextView textViewTimeLabel, @NonNull TextView tvTimeStatus,
      @NonNull View vStatusBackground) {
    this.rootView = rootView;
    this.buttonTime = buttonTime;
    this.textViewTime = textViewTime;
    this.textViewTimeLabel = textViewTimeLabel;
    this.tvTimeStatus = tvTimeStatus;
    this.vStatusBackground = vStatusBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feature_header, parent, false);
    // addView requires a non-null parent, so passing attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonTime;
      // Only the descendants of rootView are searched; the root itself is never matched, even if
      // it carries this id.
      View buttonTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonTime == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTimeLabel;
      TextView textViewTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.v_status_background;
      View vStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBackground == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The root is cast to ConstraintLayout,
      // not looked up.
      return new LayoutFeatureHeaderBinding((ConstraintLayout) rootView, buttonTime, textViewTime,
          textViewTimeLabel, tvTimeStatus, vStatusBackground);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tv_time_status when the
    // first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
