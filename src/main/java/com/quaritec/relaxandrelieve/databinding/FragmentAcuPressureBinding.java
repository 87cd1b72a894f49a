/*
 * Gives typed access to the acupressure screen's views. inflate builds the tree from the fragment
 * layout and bind finds its group, two plain point views, two guidelines, two image views, the
 * switch and the text view; the first id that is absent ends binding with a NullPointerException
 * naming it. The public root field is not looked up by id: it is the same ConstraintLayout object
 * that getRoot returns, so both refer to one view. All fields are final and set once in the
 * private constructor, so a binding stays tied to the tree it was built from.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class FragmentAcuPressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group acuPressureGuideView;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View acuPressurePointView;

  @NonNull
  public final View acuPressurePointViewGuide;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView headWarmView;

  /**
   * Same object as the private rootView, exposed publicly and already cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Switch switchAcuPressure;

  @NonNull
  public final TextView textViewAcuPressurePointView;

  private FragmentAcuPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group acuPressureGuideView, @NonNull View acuPressurePointView,
      @NonNull View acuPressurePointViewGuide, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView headView, @NonNull ImageView headWarmView,
      @NonNull ConstraintLayout root, @NonNull Switch switchAcuPressure,
      @NonNull TextView textViewAcuPressurePointView) {
    this.rootView = rootView;
    this.acuPressureGuideView = acuPressureGuideView;
    this.acuPressurePointView = acuPressurePointView;
    this.acuPressurePointViewGuide = acuPressurePointViewGuide;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.headView = headView;
    this.headWarmView = headWarmView;
    this.root = root;
    this.switchAcuPressure = switchAcuPressure;
    this.textViewAcuPressurePointView = textViewAcuPressurePointView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcuPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcuPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the next step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_acu_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcuPressureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one in this sequence. For example, if both headView and switchAcuPressure are missing, the
    // message names headView.
    missingId: {
      id = R.id.acuPressureGuideView;
      Group acuPressureGuideView = ViewBindings.findChildViewById(rootView, id);
      if (acuPressureGuideView == null) {
        break missingId;
      }

      id = R.id.acuPressurePointView;
      View acuPressurePointView = ViewBindings.findChildViewById(rootView, id);
      if (acuPressurePointView == null) {
        break missingId;
      }

      id = R.id.acuPressurePointViewGuide;
      View acuPressurePointViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (acuPressurePointViewGuide == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.headView;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.headWarmView;
      ImageView headWarmView = ViewBindings.findChildViewById(rootView, id);
      if (headWarmView == null) {
        break missingId;
      }

      // This step has no lookup or null check because it reuses the root itself, so it can never
      // break out; id still holds headWarmView's id until the next assignment.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.switchAcuPressure;
      // A view with this id that is not a Switch throws ClassCastException at this assignment
      // instead of taking the missing-id path.
      Switch switchAcuPressure = ViewBindings.findChildViewById(rootView, id);
      if (switchAcuPressure == null) {
        break missingId;
      }

      id = R.id.textViewAcuPressurePointView;
      TextView textViewAcuPressurePointView = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcuPressurePointView == null) {
        break missingId;
      }

      return new FragmentAcuPressureBinding((ConstraintLayout) rootView, acuPressureGuideView,
          acuPressurePointView, acuPressurePointViewGuide, guideline3, guideline4, headView,
          headWarmView, root, switchAcuPressure, textViewAcuPressurePointView);
    }
    // Turns the numeric id into its package:id/name text, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
