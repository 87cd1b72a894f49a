/*
 * Binds the layout_country_code_picker_view layout to typed fields for two buttons, a
 * CountryWheelView, a guideline and a title. inflate builds the tree and hands its root to bind.
 * bind resolves the five children in declaration order and throws on the first id it cannot find,
 * so a returned binding always has every field set.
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
import com.quaritec.relaxandrelieve.common.view.CountryWheelView;

public final class LayoutCountryCodePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  /**
   * bind assigns whatever view carries this id to CountryWheelView, so a view of any other class
   * under that id throws ClassCastException.
   */
  @NonNull
  public final CountryWheelView countryPickerView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final TextView textViewTitle;

  private LayoutCountryCodePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDone,
      @NonNull CountryWheelView countryPickerView, @NonNull Guideline guidelineV1,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.countryPickerView = countryPickerView;
    this.guidelineV1 = guidelineV1;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryCodePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to apply to the root, so the root's
    // XML layout parameters take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryCodePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_country_code_picker_view, parent, false);
    if (attachToParent) {
      // The tree is attached before bind runs. bind succeeds either way, because it only searches
      // below the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryCodePickerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById returns null both for an absent id and for a root that is not a
      // ViewGroup. A plain View root therefore fails at this first lookup, and the message names
      // buttonCancel.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.countryPickerView;
      CountryWheelView countryPickerView = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerView == null) {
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

      return new LayoutCountryCodePickerViewBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDone, countryPickerView, guidelineV1, textViewTitle);
    }
    // If only buttonDone is absent, buttonCancel resolves, id is then set to R.id.buttonDone and
    // the break leaves it there, so the message names buttonDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
