/*
 * Holds typed references to the button, background image, two text views and constraint Group of
 * layout_feature_turn_on. bind resolves them in declaration order beneath the supplied root and
 * passes them to the private constructor only when none is missing. The inflate overloads build
 * the tree from the layout resource and then call bind.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutFeatureTurnOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final ImageView featureOnBackground;

  @NonNull
  public final TextView featureOnText;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility or elevation set on it is applied to
   * the views it references.
   */
  @NonNull
  public final Group featureOnView;

  @NonNull
  public final TextView featureTitle;

  private LayoutFeatureTurnOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonView, @NonNull ImageView featureOnBackground,
      @NonNull TextView featureOnText, @NonNull Group featureOnView,
      @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.featureOnBackground = featureOnBackground;
    this.featureOnText = featureOnText;
    this.featureOnView = featureOnView;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout stored at construction, so repeated calls give the same
    // instance.
    return rootView;
  }

  @NonNull
  public static LayoutFeatureTurnOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureTurnOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout parameters here; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.layout_feature_turn_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureTurnOnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonView;
      // A view with this id that is not a Button fails this typed assignment with
      // ClassCastException.
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.feature_on_background;
      ImageView featureOnBackground = ViewBindings.findChildViewById(rootView, id);
      if (featureOnBackground == null) {
        break missingId;
      }

      id = R.id.feature_on_text;
      TextView featureOnText = ViewBindings.findChildViewById(rootView, id);
      if (featureOnText == null) {
        break missingId;
      }

      id = R.id.featureOnView;
      // A Group is itself a view in the hierarchy, so the same child search finds it.
      Group featureOnView = ViewBindings.findChildViewById(rootView, id);
      if (featureOnView == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // Only reached when all five locals are non-null.
      return new LayoutFeatureTurnOnBinding((ConstraintLayout) rootView, buttonView,
          featureOnBackground, featureOnText, featureOnView, featureTitle);
    }
    // The message shows the resource name as declared in the layout, not the field name. For
    // example, it ends in id/feature_on_text or id/featureOnView, matching each id's own naming
    // style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
