/*
 * Gives typed references to the OTP screen's eight views. Both inflate overloads create the layout
 * and pass it to bind. bind looks up each required id under the root and builds the binding only
 * when all eight are found. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.relaxandrelieve.R;
import com.quaritec.relaxandrelieve.common.view.PinView;

/**
 * View binding for R.layout.activity_enter_otp: the code entry, and the new password fields of
 * the reset flow.
 */
public final class ActivityEnterOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonResend;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextInputLayout textInputLayoutRetypePassword;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOtpTutorial;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEnterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonResend, @NonNull Button buttonSubmit, @NonNull PinView pinView,
      @NonNull TextInputLayout textInputLayoutRetypePassword,
      @NonNull TextView textViewDescription, @NonNull TextView textViewOtpTutorial,
      @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonSubmit = buttonSubmit;
    this.pinView = pinView;
    this.textInputLayoutRetypePassword = textInputLayoutRetypePassword;
    this.textViewDescription = textViewDescription;
    this.textViewOtpTutorial = textViewOtpTutorial;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done below
    // with addView.
    View root = inflater.inflate(R.layout.activity_enter_otp, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing views alike go through bind's checks.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterOtpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // Each break skips the return and falls through to the error path. The order decides which id
    // is reported: with both pinView and toolbar absent, pinView is named because it is checked
    // first.
    missingId: {
      id = R.id.buttonResend;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. A
      // view of another class under this id gives a ClassCastException at the assignment instead
      // of the message below.
      TextView buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRetypePassword;
      TextInputLayout textInputLayoutRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRetypePassword == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewOtpTutorial;
      TextView textViewOtpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpTutorial == null) {
        break missingId;
      }

      // The layout id til_password becomes the field tilPassword.
      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is what makes every field non-null.
      return new ActivityEnterOtpBinding((ConstraintLayout) rootView, buttonResend, buttonSubmit,
          pinView, textInputLayoutRetypePassword, textViewDescription, textViewOtpTutorial,
          tilPassword, toolbar);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/pinView, so
    // the message identifies the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
