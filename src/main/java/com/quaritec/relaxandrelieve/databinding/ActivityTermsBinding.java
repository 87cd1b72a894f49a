/*
 * Binds the terms screen: a WebView for the page, the accept and decline buttons, a footer text
 * and the toolbar. inflate builds the tree and hands it to bind. bind checks the five ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first id that is absent.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Holds the views of R.layout.activity_terms: the terms page, and the accept and decline buttons with their footer.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDecline;

  @NonNull
  public final TextView footerDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by id like the other views; nothing here loads content into it, so the page it shows
   * depends on what the caller loads.
   */
  @NonNull
  public final WebView webViewContent;

  /**
   * Private; bind passes it only views whose lookups returned non-null.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAccept, @NonNull Button buttonDecline, @NonNull TextView footerDescription, @NonNull Toolbar toolbar, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.footerDescription = footerDescription;
    this.toolbar = toolbar;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived LayoutParams, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the addView below does it when asked. That call needs
    // a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error names it.
    int id;
    // Checks run buttonAccept, buttonDecline, footer_description, toolbar, then webViewContent. If
    // footer_description and webViewContent are both missing, the block breaks at
    // footer_description, and only that id appears in the error.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.footer_description;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a ConstraintLayout, even though all
      // five lookups passed.
      return new ActivityTermsBinding((ConstraintLayout) rootView, buttonAccept, buttonDecline, footerDescription, toolbar, webViewContent);
    }
    // The message is the fixed prefix joined with getResourceName of the failing id, for example
    // "com.quaritec.relaxandrelieve:id/webViewContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
