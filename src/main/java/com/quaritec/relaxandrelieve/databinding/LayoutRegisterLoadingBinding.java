/*
 * Binds the register loading layout, whose only looked-up child is the loadingLabel text. rootView
 * and loadingView hold the same ConstraintLayout object. Both inflate overloads go through bind,
 * and a missing label is reported by its resource name in a NullPointerException.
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

/**
 * View binding for R.layout.layout_register_loading. loadingView is the root itself, so an
 * include's own id may replace the root's.
 */
public final class LayoutRegisterLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingLabel;

  @NonNull
  public final ConstraintLayout loadingView;

  private LayoutRegisterLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingLabel, @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.loadingLabel = loadingLabel;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register_loading, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing label is the only way to reach the throw below.
      id = R.id.loadingLabel;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      // Taking the root itself instead of searching by id means this step cannot fail. The same
      // object ends up stored twice, as rootView and as loadingView.
      ConstraintLayout loadingView = (ConstraintLayout) rootView;

      return new LayoutRegisterLoadingBinding((ConstraintLayout) rootView, loadingLabel,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
