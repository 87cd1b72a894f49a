/*
 * Binds the views of the activity_ucrown layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes all of them to the
 * private constructor. A returned object never holds a null field, because bind throws a
 * NullPointerException naming the first absent id instead. Two fields, layoutProgressDialog and
 * vFeatureHeader, hold nested binding objects built from child views rather than the views
 * themselves. The container field is the root view itself, so it and getRoot() are the same
 * instance.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.core.ui.databinding.LayoutProgressDialogBinding;
import com.quaritec.relaxandrelieve.R;
import com.quaritec.relaxandrelieve.common.view.FeatureOnView;

public final class ActivityUcrownBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeatureOnView buttonAcupressure;

  @NonNull
  public final FeatureOnView buttonMusic;

  @NonNull
  public final FeatureOnView buttonPressure;

  @NonNull
  public final FeatureOnView buttonWarm;

  /**
   * Not looked up by id: bind fills it by casting the root view, so container == getRoot() for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainerMusic;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding made by passing the child view with id layoutProgressDialog to
   * LayoutProgressDialogBinding.bind; its own fields reach the views inside that child.
   */
  @NonNull
  public final LayoutProgressDialogBinding layoutProgressDialog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutFeatureHeaderBinding vFeatureHeader;

  @NonNull
  public final View viewGuide;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, so no argument ever
   * arrives as null.
   */
  private ActivityUcrownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeatureOnView buttonAcupressure, @NonNull FeatureOnView buttonMusic,
      @NonNull FeatureOnView buttonPressure, @NonNull FeatureOnView buttonWarm,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fragmentContainerMusic, @NonNull Guideline guideline,
      @NonNull LayoutProgressDialogBinding layoutProgressDialog, @NonNull Toolbar toolbar,
      @NonNull LayoutFeatureHeaderBinding vFeatureHeader, @NonNull View viewGuide) {
    this.rootView = rootView;
    this.buttonAcupressure = buttonAcupressure;
    this.buttonMusic = buttonMusic;
    this.buttonPressure = buttonPressure;
    this.buttonWarm = buttonWarm;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerMusic = fragmentContainerMusic;
    this.guideline = guideline;
    this.layoutProgressDialog = layoutProgressDialog;
    this.toolbar = toolbar;
    this.vFeatureHeader = vFeatureHeader;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params declared on the root are not
   * applied by a parent, and the caller must place the root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUcrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params; attaching, when asked
    // for, is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ucrown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field from an already inflated tree or throws; rootView must be a
   * ConstraintLayout, since container and the constructor's root are both casts of it and any
   * other root type ends in ClassCastException.
   */
  @NonNull
  public static ActivityUcrownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field-name order and the block is left at the first null, so only one absent
    // id is reported: with both buttonMusic and toolbar absent, the message names buttonMusic.
    missingId: {
      id = R.id.buttonAcupressure;
      // findChildViewById searches the views below rootView, so an id on the root itself is not
      // matched; a view of another type with this id fails at this assignment with
      // ClassCastException.
      FeatureOnView buttonAcupressure = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcupressure == null) {
        break missingId;
      }

      id = R.id.buttonMusic;
      FeatureOnView buttonMusic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusic == null) {
        break missingId;
      }

      id = R.id.buttonPressure;
      FeatureOnView buttonPressure = ViewBindings.findChildViewById(rootView, id);
      if (buttonPressure == null) {
        break missingId;
      }

      id = R.id.buttonWarm;
      FeatureOnView buttonWarm = ViewBindings.findChildViewById(rootView, id);
      if (buttonWarm == null) {
        break missingId;
      }

      // No id is recorded for this cast, so id still holds buttonWarm; no break can happen before
      // the next id assignment, so that stale value is never reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_music;
      FrameLayout fragmentContainerMusic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMusic == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutProgressDialog;
      View layoutProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressDialog == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; the child is found
      // as a plain View and wrapped to give typed access to the views inside it.
      LayoutProgressDialogBinding binding_layoutProgressDialog = LayoutProgressDialogBinding.bind(layoutProgressDialog);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_feature_header;
      View vFeatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (vFeatureHeader == null) {
        break missingId;
      }
      // Same wrapping as for layoutProgressDialog, producing a LayoutFeatureHeaderBinding from the
      // child view found under v_feature_header.
      LayoutFeatureHeaderBinding binding_vFeatureHeader = LayoutFeatureHeaderBinding.bind(vFeatureHeader);

      id = R.id.viewGuide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      return new ActivityUcrownBinding((ConstraintLayout) rootView, buttonAcupressure, buttonMusic,
          buttonPressure, buttonWarm, container, fragmentContainer, fragmentContainerMusic,
          guideline, binding_layoutProgressDialog, toolbar, binding_vFeatureHeader, viewGuide);
    }
    // Reached only through a break; getResourceName turns the recorded int into a
    // package:type/entry string such as one ending in id/toolbar, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
