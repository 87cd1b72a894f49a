/*
 * Binds the profile screen's edit button, its account deletion request button and its toolbar.
 * inflate creates the view tree and passes it to bind. bind looks up each id in turn, throws
 * naming the first one that is absent, and otherwise returns a binding whose three view fields and
 * root are non-null.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * View binding for R.layout.activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnRequestAccountDeletion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and called only by bind once all three lookups have succeeded.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditProfile, @NonNull Button btnRequestAccountDeletion,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnRequestAccountDeletion = btnRequestAccountDeletion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below is the only attach. With
    // attachToParent true, parent must be non-null, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the break can still read the id
    // being tried when a lookup returned null. If both buttons are missing, btn_edit_profile is
    // the one named, since it is checked first.
    int id;
    missingId: {
      id = R.id.btn_edit_profile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_request_account_deletion;
      Button btnRequestAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAccountDeletion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the root view is a ConstraintLayout.
      return new ActivityProfileBinding((ConstraintLayout) rootView, btnEditProfile,
          btnRequestAccountDeletion, toolbar);
    }
    // The message is the fixed prefix plus getResourceName, for example
    // "com.quaritec.relaxandrelieve:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
