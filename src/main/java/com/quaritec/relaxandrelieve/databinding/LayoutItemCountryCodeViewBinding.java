/*
 * Binds one country-code row: a ConstraintLayout root with two TextViews, one for the code and one
 * for the name. The inflate overloads create the tree and pass it to bind. bind resolves the code
 * view and then the name view, and throws a NullPointerException naming whichever it reaches first
 * without a match. The object is built only when both are found.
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

public final class LayoutItemCountryCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCodeView;

  @NonNull
  public final TextView countryNameView;

  private LayoutItemCountryCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCodeView, @NonNull TextView countryNameView) {
    this.rootView = rootView;
    this.countryCodeView = countryCodeView;
    this.countryNameView = countryNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCountryCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params in the XML have no parent to be built
    // from. Rows placed in a container usually need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCountryCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater build matching layout params.
    // Adding the view stays under the flag, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_item_country_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCountryCodeViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.countryCodeView;
      TextView countryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.countryNameView;
      TextView countryNameView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new LayoutItemCountryCodeViewBinding((ConstraintLayout) rootView, countryCodeView,
          countryNameView);
    }
    // If only countryNameView is missing, the first lookup passes and id is R.id.countryNameView
    // when the block exits. getResourceName then returns its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
