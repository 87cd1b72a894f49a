/*
 * Turns the inflated product information layout into a binding whose public fields hold two texts,
 * the toolbar and four buttons. inflate builds the view tree and passes it straight to bind. bind
 * resolves the views one id at a time and constructs the object only once every one is found, so a
 * returned binding never carries a null field. rootView stays private and is reached only through
 * getRoot.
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

/**
 * Holds the views of R.layout.activity_product_information: the product title and its manual, tutorial, unpair and disconnect buttons.
 */
public final class ActivityProductInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnOperationManual;

  @NonNull
  public final Button btnTutorialGuide;

  @NonNull
  public final Button btnUnpair;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUmobyDisconnect;

  private ActivityProductInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDisconnect, @NonNull Button btnOperationManual, @NonNull Button btnTutorialGuide, @NonNull Button btnUnpair, @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvUmobyDisconnect) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnOperationManual = btnOperationManual;
    this.btnTutorialGuide = btnTutorialGuide;
    this.btnUnpair = btnUnpair;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvUmobyDisconnect = tvUmobyDisconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived LayoutParams and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, and the explicit addView below does the attaching. A null parent
    // combined with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error names it.
    int id;
    // Lookups run in the order below, so when several ids are absent only the first is reported.
    // If btn_unpair and tv_title are both missing, the block breaks at btn_unpair. The message
    // then reads "Missing required view with ID: com.quaritec.relaxandrelieve:id/btn_unpair",
    // because getResourceName returns package:type/entry.
    missingId: {
      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_operation_manual;
      Button btnOperationManual = ViewBindings.findChildViewById(rootView, id);
      if (btnOperationManual == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_guide;
      Button btnTutorialGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialGuide == null) {
        break missingId;
      }

      id = R.id.btn_unpair;
      Button btnUnpair = ViewBindings.findChildViewById(rootView, id);
      if (btnUnpair == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_umoby_disconnect;
      TextView tvUmobyDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvUmobyDisconnect == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the inflated root is anything other than a
      // ConstraintLayout.
      return new ActivityProductInformationBinding((ConstraintLayout) rootView, btnDisconnect, btnOperationManual, btnTutorialGuide, btnUnpair, toolbar, tvTitle, tvUmobyDisconnect);
    }
    // Each step assigns id before its lookup, so after the break id still holds the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
