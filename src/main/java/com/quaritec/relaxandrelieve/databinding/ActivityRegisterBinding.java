/*
 * Binds the registration screen: the register button, the card holding the form, nine
 * TextInputLayout fields, the toolbar and a nested loading binding. inflate builds the tree and
 * hands it to bind, which runs thirteen lookups in a fixed order and throws, naming the first id
 * it cannot find. Unlike the other fields, registerLoading is stored as a child binding rather
 * than a view, so callers reach the overlay's views through its own fields. The constructor is
 * private, so every instance comes from bind with all fields set.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.relaxandrelieve.R;

/**
 * View binding for R.layout.activity_register: the sign-up form in its card and the loading
 * overlay shown while the account is created.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CardView cardViewContent;

  /**
   * Holds a binding rather than a view; bind builds it by passing the view found at
   * R.id.registerLoading to LayoutRegisterLoadingBinding.bind.
   */
  @NonNull
  public final LayoutRegisterLoadingBinding registerLoading;

  /**
   * Each TextInputLayout field holds the layout wrapper, not its text field; getEditText on the
   * layout reaches the actual input.
   */
  @NonNull
  public final TextInputLayout textInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout textInputLayoutFirstname;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutLastname;

  @NonNull
  public final TextInputLayout textInputLayoutMobileNumber;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneCode;

  @NonNull
  public final TextInputLayout textInputLayoutRetypePassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the thirteen resolved parts in the same order bind looks them up; it is reached only
   * after every one is non-null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRegister, @NonNull CardView cardViewContent,
      @NonNull LayoutRegisterLoadingBinding registerLoading,
      @NonNull TextInputLayout textInputLayoutDateOfBirth,
      @NonNull TextInputLayout textInputLayoutFirstname,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutLastname,
      @NonNull TextInputLayout textInputLayoutMobileNumber,
      @NonNull TextInputLayout textInputLayoutPhoneCode,
      @NonNull TextInputLayout textInputLayoutRetypePassword, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.cardViewContent = cardViewContent;
    this.registerLoading = registerLoading;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutFirstname = textInputLayoutFirstname;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLastname = textInputLayoutLastname;
    this.textInputLayoutMobileNumber = textInputLayoutMobileNumber;
    this.textInputLayoutPhoneCode = textInputLayoutPhoneCode;
    this.textInputLayoutRetypePassword = textInputLayoutRetypePassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no parent-made LayoutParams, and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand below,
    // and a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported: if both til_email and toolbar are missing,
    // the block breaks at til_email, and toolbar is never checked.
    missingId: {
      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.cardViewContent;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.registerLoading;
      // Fetched as a plain View because only its binding is kept. The null check runs before the
      // nested bind, so a missing view at this id is reported under R.id.registerLoading.
      View registerLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerLoading == null) {
        break missingId;
      }
      // The nested bind runs here, before the eight TextInputLayout lookups and the toolbar lookup
      // that follow.
      LayoutRegisterLoadingBinding binding_registerLoading = LayoutRegisterLoadingBinding.bind(registerLoading);

      id = R.id.textInputLayoutDateOfBirth;
      TextInputLayout textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstname;
      TextInputLayout textInputLayoutFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstname == null) {
        break missingId;
      }

      id = R.id.textInputLayoutGender;
      TextInputLayout textInputLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutGender == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastname;
      TextInputLayout textInputLayoutLastname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastname == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobileNumber;
      TextInputLayout textInputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneCode;
      TextInputLayout textInputLayoutPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRetypePassword;
      TextInputLayout textInputLayoutRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRetypePassword == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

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

      // The cast needs a ConstraintLayout root, or it throws a ClassCastException. The local named
      // binding_registerLoading is what fills the registerLoading field.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, buttonRegister,
          cardViewContent, binding_registerLoading, textInputLayoutDateOfBirth,
          textInputLayoutFirstname, textInputLayoutGender, textInputLayoutLastname,
          textInputLayoutMobileNumber, textInputLayoutPhoneCode, textInputLayoutRetypePassword,
          tilEmail, tilPassword, toolbar);
    }
    // id still holds the id that failed, because every step assigns id before its lookup.
    // R.id.textInputLayoutGender, for example, yields
    // "com.quaritec.relaxandrelieve:id/textInputLayoutGender".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
