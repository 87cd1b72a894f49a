/*
 * Binds the navigation header layout, exposing its ConstraintLayout root, the profile image and
 * the profile name text as fields. Both inflate overloads end in bind; the single-argument one
 * passes no parent and no attachment. bind resolves the two children by id before building the
 * instance, so a returned binding always holds non-null views.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * Holds the views of R.layout.layout_navigation_header: the profile picture and name.
 */
public final class LayoutNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextView textViewProfileName;

  private LayoutNavigationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewProfile, @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false resolves the root's layout params against the parent
    // without adding it; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_navigation_header, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error names it.
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileName == null) {
        break missingId;
      }

      // Only reached when both children were found; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new LayoutNavigationHeaderBinding((ConstraintLayout) rootView, imageViewProfile, textViewProfileName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
