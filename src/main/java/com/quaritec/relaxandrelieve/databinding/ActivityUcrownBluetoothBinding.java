/*
 * Binds the three required views of the activity_ucrown_bluetooth layout, a button, an image and a
 * text view, to public final fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds each child by id under the root and either builds the object or throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class ActivityUcrownBluetoothBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPhoneSetting;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvLoginTitle;

  private ActivityUcrownBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPhoneSetting, @NonNull ImageView imageView,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.buttonPhoneSetting = buttonPhoneSetting;
    this.imageView = imageView;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcrownBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout params are not applied until the caller places the
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcrownBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params; a
    // true attachToParent then adds the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ucrown_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcrownBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Checks run buttonPhoneSetting, imageView, tv_login_title in turn; if imageView and
    // tv_login_title are both absent, the message names imageView only.
    missingId: {
      id = R.id.buttonPhoneSetting;
      Button buttonPhoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneSetting == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any type other than ConstraintLayout fails
      // here with ClassCastException, after all three lookups succeeded.
      return new ActivityUcrownBluetoothBinding((ConstraintLayout) rootView, buttonPhoneSetting,
          imageView, tvLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
