/*
 * Gives typed access to the website screen's views. inflate builds the view tree from the activity
 * layout and hands it to bind, which finds the swipe-refresh container, the toolbar and the
 * WebView under the root and stores them in final fields. A caller either inflates a new tree or
 * binds one that already exists, and getRoot returns the ConstraintLayout to place on screen.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class ActivityWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout slRefreshFacebook;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, and only after all three child views have been
   * found.
   */
  private ActivityWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout slRefreshFacebook, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.slRefreshFacebook = slRefreshFacebook;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false leaves attaching to
    // the next step. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.sl_refresh_facebook;
      SwipeRefreshLayout slRefreshFacebook = ViewBindings.findChildViewById(rootView, id);
      if (slRefreshFacebook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWebsiteBinding((ConstraintLayout) rootView, slRefreshFacebook, toolbar,
          webView);
    }
    // id still holds the lookup that failed, so a missing toolbar gives a message ending in
    // id/toolbar rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
