/*
 * Binds the four required views of the activity_ucrown_scan_qr_tutorial layout, a button, two text
 * views and a toolbar, to public final fields under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind, which finds each child by id in field-name order and either
 * constructs the object or throws a NullPointerException naming the first absent id.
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

import com.quaritec.relaxandrelieve.R;

public final class ActivityUcrownScanQrTutorialBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonScanQRCode;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUcrownScanQrTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonScanQRCode, @NonNull TextView descriptionView,
      @NonNull TextView headerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonScanQRCode = buttonScanQRCode;
    this.descriptionView = descriptionView;
    this.headerView = headerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcrownScanQrTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given a parent's layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcrownScanQrTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_ucrown_scan_qr_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcrownScanQrTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Checks run buttonScanQRCode, descriptionView, headerView, toolbar; with headerView and
    // toolbar both absent, only headerView is named.
    missingId: {
      id = R.id.buttonScanQRCode;
      Button buttonScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanQRCode == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups passed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityUcrownScanQrTutorialBinding((ConstraintLayout) rootView, buttonScanQRCode,
          descriptionView, headerView, toolbar);
    }
    // The recorded int becomes a package:type/entry name, and an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
