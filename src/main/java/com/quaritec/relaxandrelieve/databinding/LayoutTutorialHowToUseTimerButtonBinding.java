/*
 * Binds the tutorial timer-button layout's root ConstraintLayout and six required child views (two
 * plain Views, two ImageViews, two Guidelines) into one object. The `inflate` overloads build the
 * view tree and pass it to `bind`, which looks up each child by id and either returns a fully
 * populated binding or throws. The exception names the first view that is missing.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutTutorialHowToUseTimerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBarDummy;

  @NonNull
  public final ImageView bubbleView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View featureHeaderDummy;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  private LayoutTutorialHowToUseTimerButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarDummy, @NonNull ImageView bubbleView, @NonNull ImageView closeButton,
      @NonNull View featureHeaderDummy, @NonNull Guideline guideline,
      @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.actionBarDummy = actionBarDummy;
    this.bubbleView = bubbleView;
    this.closeButton = closeButton;
    this.featureHeaderDummy = featureHeaderDummy;
    this.guideline = guideline;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialHowToUseTimerButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialHowToUseTimerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below instead. If
    // `attachToParent` is true, `parent` must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tutorial_how_to_use_timer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialHowToUseTimerButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that finds no view breaks out of this labeled block, skipping the return, so
    // control reaches the throw with `id` still naming that view. Lookups run in field order: if
    // both bubbleView and closeButton are absent, only bubbleView is reported.
    missingId: {
      id = R.id.actionBarDummy;
      View actionBarDummy = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDummy == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      ImageView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.featureHeaderDummy;
      View featureHeaderDummy = ViewBindings.findChildViewById(rootView, id);
      if (featureHeaderDummy == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The cast requires the root passed to `bind` to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all six children exist.
      return new LayoutTutorialHowToUseTimerButtonBinding((ConstraintLayout) rootView,
          actionBarDummy, bubbleView, closeButton, featureHeaderDummy, guideline, guideline2);
    }
    // getResourceName returns the full "package:type/entry" form, so the message identifies the
    // id, not just its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
