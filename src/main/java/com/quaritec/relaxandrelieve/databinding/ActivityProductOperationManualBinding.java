/*
 * Wraps the operation manual screen's PdfRendererView, from the com.rajat.pdfviewer library,
 * together with a ProgressBar and a Toolbar. inflate builds the tree and passes it to bind. bind
 * resolves pdfView, progressBar and toolbar in that order, throws naming the first absent one, and
 * otherwise returns a binding holding all three.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rajat.pdfviewer.PdfRendererView;

import com.quaritec.relaxandrelieve.R;

/**
 * Holds the views of R.layout.activity_product_operation_manual: the PDF view and its progress bar.
 */
public final class ActivityProductOperationManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A library widget, found by R.id.pdfView like any platform view; the generic findChildViewById
   * call infers the PdfRendererView type from this assignment.
   */
  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProductOperationManualBinding(@NonNull ConstraintLayout rootView, @NonNull PdfRendererView pdfView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOperationManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived LayoutParams, and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOperationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_product_operation_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOperationManualBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error names it.
    int id;
    // When both progressBar and toolbar are absent, only progressBar is named, because it is
    // checked before toolbar.
    missingId: {
      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityProductOperationManualBinding((ConstraintLayout) rootView, pdfView, progressBar, toolbar);
    }
    // The message pairs the fixed prefix with getResourceName of the failing id, for example
    // "com.quaritec.relaxandrelieve:id/pdfView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
