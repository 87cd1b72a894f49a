/*
 * Gives typed references to the login screen's fourteen views: the email form, the region row,
 * three constraint Groups, and the web view with its refresh layout and close button. inflate
 * creates the layout and always passes it to bind. bind resolves each id beneath the root and
 * builds the binding only when all fourteen exist. The first id not found ends the lookups, and
 * its resource name goes into a NullPointerException.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.relaxandrelieve.R;

/**
 * View binding for R.layout.activity_login: the email sign-in form, the region row and the
 * Facebook sign-in web view with its close button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseWvFacebook;

  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSignUp;

  /**
   * A Group has no content of its own; setting its visibility applies that visibility to every
   * view it references.
   */
  @NonNull
  public final Group groupFacebookLogin;

  @NonNull
  public final Group groupFacebookLoginView;

  @NonNull
  public final Group groupNormalLogin;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final SwipeRefreshLayout slRefreshFacebook;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final WebView wvFacebook;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseWvFacebook, @NonNull Button btnFacebookLogin,
      @NonNull TextView btnForgotPassword, @NonNull Button btnLogin, @NonNull TextView btnSignUp,
      @NonNull Group groupFacebookLogin, @NonNull Group groupFacebookLoginView,
      @NonNull Group groupNormalLogin, @NonNull LinearLayout llRegion,
      @NonNull SwipeRefreshLayout slRefreshFacebook, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvRegion,
      @NonNull WebView wvFacebook) {
    this.rootView = rootView;
    this.btnCloseWvFacebook = btnCloseWvFacebook;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.groupFacebookLogin = groupFacebookLogin;
    this.groupFacebookLoginView = groupFacebookLoginView;
    this.groupNormalLogin = groupNormalLogin;
    this.llRegion = llRegion;
    this.slRefreshFacebook = slRefreshFacebook;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvRegion = tvRegion;
    this.wvFacebook = wvFacebook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attaching is requested the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the one that failed.
    int id;
    // Every failed lookup breaks to the code after this block, skipping the constructor call.
    missingId: {
      id = R.id.btn_close_wv_facebook;
      // findChildViewById looks among the root's descendants. A view of another class under this
      // id causes a ClassCastException at the assignment, not the missing-view message.
      ImageView btnCloseWvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWvFacebook == null) {
        break missingId;
      }

      id = R.id.btn_facebook_login;
      Button btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // Groups are Views, so they are looked up and checked like every other field.
      id = R.id.groupFacebookLogin;
      Group groupFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupFacebookLogin == null) {
        break missingId;
      }

      id = R.id.groupFacebookLoginView;
      Group groupFacebookLoginView = ViewBindings.findChildViewById(rootView, id);
      if (groupFacebookLoginView == null) {
        break missingId;
      }

      id = R.id.groupNormalLogin;
      Group groupNormalLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalLogin == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.sl_refresh_facebook;
      SwipeRefreshLayout slRefreshFacebook = ViewBindings.findChildViewById(rootView, id);
      if (slRefreshFacebook == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The id til_password is also used on the OTP screen; each binding searches only its own
      // root, so the shared name causes no clash.
      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.wv_facebook;
      WebView wvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (wvFacebook == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every field is non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnCloseWvFacebook,
          btnFacebookLogin, btnForgotPassword, btnLogin, btnSignUp, groupFacebookLogin,
          groupFacebookLoginView, groupNormalLogin, llRegion, slRefreshFacebook, tilEmail,
          tilPassword, tvRegion, wvFacebook);
    }
    // For example, if ll_region is absent, the eight lookups before it succeed, id is left as
    // R.id.ll_region, and the message ends in id/ll_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
