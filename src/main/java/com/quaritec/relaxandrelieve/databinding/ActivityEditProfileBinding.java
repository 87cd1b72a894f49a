/*
 * Ties the edit-profile layout's views to typed fields: a profile image, a ConstraintLayout Group,
 * a set of text input layouts, a next button, a toolbar and a title. Creation runs from inflate()
 * through bind(), which looks up all thirteen children and constructs the binding only if each is
 * found; otherwise it throws a NullPointerException naming the first absent view. The binding
 * keeps these references unchanged for its lifetime, and getRoot() exposes the ConstraintLayout
 * holding them.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.relaxandrelieve.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout, so layouts with another root class cannot be bound.
   */
  private final ConstraintLayout rootView;

  public final Button btnNext;

  /**
   * A ConstraintLayout Group is itself a View with an id, so it is found and checked like the
   * other children.
   */
  public final Group groupProfileInfo;

  public final ImageView imageViewProfile;

  public final TextInputLayout textInputLayoutDateOfBirth;

  public final TextInputLayout textInputLayoutFirstname;

  public final TextInputLayout textInputLayoutGender;

  public final TextInputLayout textInputLayoutLastname;

  public final TextInputLayout textInputLayoutMobileNumber;

  public final TextInputLayout textInputLayoutPhoneCode;

  public final TextInputLayout tilEmail;

  public final TextInputLayout tilPassword;

  public final Toolbar toolbar;

  public final TextView tvLoginTitle;

  private ActivityEditProfileBinding(ConstraintLayout rootView, Button btnNext,
      Group groupProfileInfo, ImageView imageViewProfile,
      TextInputLayout textInputLayoutDateOfBirth,
      TextInputLayout textInputLayoutFirstname,
      TextInputLayout textInputLayoutGender,
      TextInputLayout textInputLayoutLastname,
      TextInputLayout textInputLayoutMobileNumber,
      TextInputLayout textInputLayoutPhoneCode, TextInputLayout tilEmail,
      TextInputLayout tilPassword, Toolbar toolbar,
      TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.groupProfileInfo = groupProfileInfo;
    this.imageViewProfile = imageViewProfile;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutFirstname = textInputLayoutFirstname;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLastname = textInputLayoutLastname;
    this.textInputLayoutMobileNumber = textInputLayoutMobileNumber;
    this.textInputLayoutPhoneCode = textInputLayoutPhoneCode;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  public static ActivityEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here: with true the inflater would return the parent, and bind()
    // needs the inflated view itself.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditProfileBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Break target for every failed lookup: id keeps the last value assigned, which is the view
    // that failed. With til_email and til_password both absent, til_email is tried first, so its
    // id is the one reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.groupProfileInfo;
      // Cast on assignment to Group, so a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      Group groupProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileInfo == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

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

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast here is the last step that can fail.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnNext, groupProfileInfo,
          imageViewProfile, textInputLayoutDateOfBirth, textInputLayoutFirstname,
          textInputLayoutGender, textInputLayoutLastname, textInputLayoutMobileNumber,
          textInputLayoutPhoneCode, tilEmail, tilPassword, toolbar, tvLoginTitle);
    }
    // getResourceName yields the package:type/entry form, so the message shows, for example, the
    // til_email entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
