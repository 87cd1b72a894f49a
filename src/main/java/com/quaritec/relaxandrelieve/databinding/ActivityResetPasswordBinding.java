/*
 * Binds the reset password screen: the submit button, the email EditText, two ConstraintLayout
 * Group helpers and the toolbar. inflate creates the view tree and passes it to bind. bind
 * resolves the five ids in order and returns a binding only when each is present; otherwise it
 * throws, naming the first id it could not find.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * View binding for R.layout.activity_reset_password: groupV1 holds the email form, groupV2 the
 * views shown once the request is sent.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextEmail;

  /**
   * A Group is a ConstraintLayout helper: a visibility set on it is applied to every view it
   * references, so each group shows or hides its set of views at once.
   */
  @NonNull
  public final Group groupV1;

  @NonNull
  public final Group groupV2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText editTextEmail, @NonNull Group groupV1,
      @NonNull Group groupV2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextEmail = editTextEmail;
    this.groupV1 = groupV1;
    this.groupV2 = groupV2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no parent-derived LayoutParams, and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView does it instead.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id outlives the block so the throw below can name the id that failed. With groupV1 and
    // groupV2 both missing, only groupV1 is reported.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.groupV1;
      Group groupV1 = ViewBindings.findChildViewById(rootView, id);
      if (groupV1 == null) {
        break missingId;
      }

      id = R.id.groupV2;
      Group groupV2 = ViewBindings.findChildViewById(rootView, id);
      if (groupV2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, the parent type the two Group helpers
      // belong to; any other root throws a ClassCastException.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, buttonSubmit,
          editTextEmail, groupV1, groupV2, toolbar);
    }
    // getResourceName gives package:type/entry text, so a missing R.id.editTextEmail reads
    // "com.quaritec.relaxandrelieve:id/editTextEmail" after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
