/*
 * Binds the unpair confirmation screen: a header and a description text, a thumbnail image, the
 * toolbar, and the unpair and no buttons. inflate creates the view tree and hands it to bind. bind
 * looks up the six required ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first id that is absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * Holds the views of R.layout.activity_product_unpair: the header, picture, description and the unpair and no buttons.
 */
public final class ActivityProductUnpairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonUnpair;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after each of the six lookups has returned a non-null view.
   */
  private ActivityProductUnpairBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNo, @NonNull Button buttonUnpair, @NonNull TextView textViewDescription, @NonNull TextView textViewHeader, @NonNull ImageView thumbnail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonUnpair = buttonUnpair;
    this.textViewDescription = textViewDescription;
    this.textViewHeader = textViewHeader;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-made LayoutParams, and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only through the explicit
    // addView. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_unpair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductUnpairBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error names it.
    int id;
    // The checks run buttonNo, buttonUnpair, textViewDescription, textViewHeader, thumbnail, then
    // toolbar. If thumbnail and toolbar are both missing, the block breaks at thumbnail, and the
    // message names thumbnail alone.
    missingId: {
      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonUnpair;
      Button buttonUnpair = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnpair == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root throws a ClassCastException after
      // the lookups succeed.
      return new ActivityProductUnpairBinding((ConstraintLayout) rootView, buttonNo, buttonUnpair, textViewDescription, textViewHeader, thumbnail, toolbar);
    }
    // id is whatever was last assigned before the break, which is the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
