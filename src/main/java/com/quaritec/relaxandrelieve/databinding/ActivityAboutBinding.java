/*
 * Holds typed references to the views of the about-screen layout, so callers reach them as fields
 * instead of by id lookups. Both inflate overloads build the layout and pass its root to bind(),
 * which checks that every required child exists and only then constructs the binding; if any is
 * absent it throws instead. The fields are final, so a binding always describes the one view tree
 * it was built from.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top-level layout view; bind() casts the root it receives to this type, so a root of any other
   * class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageViewIcon;

  public final TextView textViewAppInfo;

  public final TextView textViewAppName;

  public final TextView textViewDeveloperInfo;

  public final TextView textViewVersionInfo;

  public final TextView textViewWebsiteCnFiling;

  public final TextView textViewWebsiteUrl;

  public final Toolbar toolbar;

  public final TextView tvLoginTitle;

  private ActivityAboutBinding(ConstraintLayout rootView, ImageView imageViewIcon,
      TextView textViewAppInfo, TextView textViewAppName,
      TextView textViewDeveloperInfo, TextView textViewVersionInfo,
      TextView textViewWebsiteCnFiling, TextView textViewWebsiteUrl,
      Toolbar toolbar, TextView tvLoginTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewAppInfo = textViewAppInfo;
    this.textViewAppName = textViewAppName;
    this.textViewDeveloperInfo = textViewDeveloperInfo;
    this.textViewVersionInfo = textViewVersionInfo;
    this.textViewWebsiteCnFiling = textViewWebsiteCnFiling;
    this.textViewWebsiteUrl = textViewWebsiteUrl;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the inflated view; the parent still supplies layout params, and attaching happens
    // in the addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the view that
    // failed, so one throw serves all nine lookups; if both the toolbar and tv_login_title are
    // absent, the toolbar is checked first and it is the one named.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewAppInfo;
      TextView textViewAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppInfo == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewDeveloperInfo;
      TextView textViewDeveloperInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeveloperInfo == null) {
        break missingId;
      }

      id = R.id.textViewVersionInfo;
      TextView textViewVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionInfo == null) {
        break missingId;
      }

      id = R.id.textViewWebsiteCnFiling;
      TextView textViewWebsiteCnFiling = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsiteCnFiling == null) {
        break missingId;
      }

      id = R.id.textViewWebsiteUrl;
      TextView textViewWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsiteUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, imageViewIcon, textViewAppInfo,
          textViewAppName, textViewDeveloperInfo, textViewVersionInfo, textViewWebsiteCnFiling,
          textViewWebsiteUrl, toolbar, tvLoginTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
