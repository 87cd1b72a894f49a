/*
 * Wraps a device-detail item layout made of one TextView, returned by getRoot. With no children to
 * find, bind only rejects null and casts the view to TextView.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaritec.relaxandrelieve.R;

public final class LayoutItemDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutItemDeviceDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the TextView's layout params in the XML have no parent to be built
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag alone, and a true flag needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_item_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeviceDetailBinding bind(@NonNull View rootView) {
    // The explicit check is the only thing that stops a null root, because the cast below lets
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a TextView.
    return new LayoutItemDeviceDetailBinding((TextView) rootView);
  }
}
