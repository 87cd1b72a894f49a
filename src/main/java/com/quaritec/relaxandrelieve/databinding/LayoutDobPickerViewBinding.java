/*
 * Wraps the layout_dob_picker_view layout: cancel and done buttons, a title, separate day, month
 * and year wheel pickers from the common view package, a guideline and a background view. Callers
 * get an instance from inflate or bind and then read the public fields. bind checks all eight
 * children in declaration order and stops at the first absent one with a NullPointerException
 * naming it. Otherwise it builds the binding around the given root.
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
import com.quaritec.relaxandrelieve.common.view.CustomWheelDayPicker;
import com.quaritec.relaxandrelieve.common.view.CustomWheelMonthPicker;
import com.quaritec.relaxandrelieve.common.view.CustomWheelYearPicker;

public final class LayoutDobPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CustomWheelDayPicker dayPickerView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final CustomWheelMonthPicker monthPickerView;

  /**
   * Declared as a plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View selectedBackgroundView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CustomWheelYearPicker yearPickerView;

  /**
   * The constructor is private, so a binding can only come from bind and its checks.
   */
  private LayoutDobPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDone,
      @NonNull CustomWheelDayPicker dayPickerView, @NonNull Guideline guidelineV1,
      @NonNull CustomWheelMonthPicker monthPickerView, @NonNull View selectedBackgroundView,
      @NonNull TextView textViewTitle, @NonNull CustomWheelYearPicker yearPickerView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.dayPickerView = dayPickerView;
    this.guidelineV1 = guidelineV1;
    this.monthPickerView = monthPickerView;
    this.selectedBackgroundView = selectedBackgroundView;
    this.textViewTitle = textViewTitle;
    this.yearPickerView = yearPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the tree was inflated without attaching, the caller adds this root to its own
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutDobPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout parameters from the XML apply only once the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDobPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dob_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding is the same whether or not the tree was attached, because bind searches
    // only below root.
    return bind(root);
  }

  @NonNull
  public static LayoutDobPickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      id = R.id.dayPickerView;
      // The wheel pickers are assigned directly to their custom types. A different view under
      // these ids throws ClassCastException here, not the NullPointerException used for absent
      // views.
      CustomWheelDayPicker dayPickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerView == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.monthPickerView;
      CustomWheelMonthPicker monthPickerView = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerView == null) {
        break missingId;
      }

      id = R.id.selectedBackgroundView;
      // Because the field is typed as View, only the view's presence is checked here, never its
      // type.
      View selectedBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackgroundView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.yearPickerView;
      CustomWheelYearPicker yearPickerView = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerView == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each was checked above.
      return new LayoutDobPickerViewBinding((ConstraintLayout) rootView, buttonCancel, buttonDone,
          dayPickerView, guidelineV1, monthPickerView, selectedBackgroundView, textViewTitle,
          yearPickerView);
    }
    // For example, if only the year picker is absent, the first seven lookups pass, id ends at
    // R.id.yearPickerView, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
