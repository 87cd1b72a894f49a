/*
 * Binds the change-password layout, exposing its button, input layouts, toolbar and title as
 * fields. inflate() builds the tree and bind() checks it, returning a binding only when every
 * child view is present and throwing with the missing view's name otherwise.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.relaxandrelieve.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() requires the root passed in to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button buttonSubmit;

  public final TextInputLayout textInputLayoutConfirmPassword;

  public final TextInputLayout textInputLayoutNewPassword;

  public final TextInputLayout textInputLayoutOldPassword;

  public final Toolbar toolbar;

  public final TextView tvLoginTitle;

  private ActivityChangePasswordBinding(ConstraintLayout rootView,
      Button buttonSubmit, TextInputLayout textInputLayoutConfirmPassword,
      TextInputLayout textInputLayoutNewPassword,
      TextInputLayout textInputLayoutOldPassword, Toolbar toolbar,
      TextView tvLoginTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutNewPassword = textInputLayoutNewPassword;
    this.textInputLayoutOldPassword = textInputLayoutOldPassword;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    // Parentless form: no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflated view, not the parent, comes back; the
    // parent, if given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePasswordBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run confirm, new, then old password, so if the new and old layouts are both absent,
    // the break comes at the new one and its id is reported.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmPassword;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNewPassword;
      TextInputLayout textInputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOldPassword;
      TextInputLayout textInputLayoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOldPassword == null) {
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

      // All six views were found, so every field of the binding is non-null.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, buttonSubmit,
          textInputLayoutConfirmPassword, textInputLayoutNewPassword, textInputLayoutOldPassword,
          toolbar, tvLoginTitle);
    }
    // Resolves the id to a readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
