/*
 * Holds typed references to the gender picker layout: a ConstraintLayout root holding cancel and
 * done buttons, a GenderWheelView, a Guideline and a title TextView. Both inflate overloads end in
 * bind. bind looks up the five children by id in a fixed order. It builds the object only when all
 * five are found; otherwise it throws a NullPointerException naming the first id it could not
 * find. All fields are final, so a binding stays tied to the one view tree it was bound from.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;
import com.quaritec.relaxandrelieve.common.view.GenderWheelView;

public final class LayoutGenderPickerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child views, it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final GenderWheelView genderPickerView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutGenderPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDone,
      @NonNull GenderWheelView genderPickerView, @NonNull Guideline guidelineV1,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.genderPickerView = genderPickerView;
    this.guidelineV1 = guidelineV1;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenderPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout params in the XML are not applied. Use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while the flag below alone decides attachment. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_gender_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenderPickerViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.genderPickerView;
      GenderWheelView genderPickerView = ViewBindings.findChildViewById(rootView, id);
      if (genderPickerView == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new LayoutGenderPickerViewBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDone, genderPickerView, guidelineV1, textViewTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if the done button
    // is absent, the search stops at the second step and the message ends with the full resource
    // name for buttonDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
