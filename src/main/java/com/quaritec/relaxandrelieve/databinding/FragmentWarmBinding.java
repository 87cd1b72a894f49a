/*
 * Holds typed references to the views of the fragment_warm layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also take a tree inflated elsewhere. It looks up each required child by id in
 * a fixed order and builds the binding only when all are found; the first missing one ends the
 * search with an exception. Each field is set once in the private constructor.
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
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentWarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupWarmView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView headWarmView;

  @NonNull
  public final NumberPicker numberPickerTemperature;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectedBackgroundView;

  @NonNull
  public final Switch switchWarm;

  @NonNull
  public final TextView textViewTemperature;

  @NonNull
  public final TextView textViewTemperatureLabel;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here.
   */
  private FragmentWarmBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupWarmView,
      @NonNull Guideline guideline5, @NonNull ImageView headView, @NonNull ImageView headWarmView,
      @NonNull NumberPicker numberPickerTemperature, @NonNull ConstraintLayout root,
      @NonNull ImageView selectedBackgroundView, @NonNull Switch switchWarm,
      @NonNull TextView textViewTemperature, @NonNull TextView textViewTemperatureLabel,
      @NonNull View view2) {
    this.rootView = rootView;
    this.groupWarmView = groupWarmView;
    this.guideline5 = guideline5;
    this.headView = headView;
    this.headWarmView = headWarmView;
    this.numberPickerTemperature = numberPickerTemperature;
    this.root = root;
    this.selectedBackgroundView = selectedBackgroundView;
    this.switchWarm = switchWarm;
    this.textViewTemperature = textViewTemperature;
    this.textViewTemperatureLabel = textViewTemperatureLabel;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.groupWarmView;
      // Searches only the views below rootView, not rootView itself, and returns null when none
      // has the id. A match of another type fails this assignment with ClassCastException.
      Group groupWarmView = ViewBindings.findChildViewById(rootView, id);
      if (groupWarmView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      id = R.id.numberPickerTemperature;
      NumberPicker numberPickerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerTemperature == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so root and rootView end up as the same object. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the later ids
      // are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selectedBackgroundView;
      ImageView selectedBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackgroundView == null) {
        break missingId;
      }

      id = R.id.switchWarm;
      Switch switchWarm = ViewBindings.findChildViewById(rootView, id);
      if (switchWarm == null) {
        break missingId;
      }

      id = R.id.textViewTemperature;
      TextView textViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperature == null) {
        break missingId;
      }

      id = R.id.textViewTemperatureLabel;
      TextView textViewTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentWarmBinding((ConstraintLayout) rootView, groupWarmView, guideline5,
          headView, headWarmView, numberPickerTemperature, root, selectedBackgroundView,
          switchWarm, textViewTemperature, textViewTemperatureLabel, view2);
    }
    // Only a break reaches here, so id holds the failing id. For a missing switchWarm, the message
    // ends with a name of the form package:id/switchWarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
