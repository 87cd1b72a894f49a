/*
 * Gives typed access to a guideline and two text views of layout_device_item. bind looks them up
 * under the given root and wraps them together with that root. The inflate overloads inflate the
 * layout first and then call bind.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutDeviceItemBinding implements ViewBinding {
  /**
   * getRoot returns this. Apart from it, the binding holds references only to the three children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewDeviceId;

  @NonNull
  public final TextView textViewDeviceName;

  private LayoutDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView textViewDeviceId, @NonNull TextView textViewDeviceName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textViewDeviceId = textViewDeviceId;
    this.textViewDeviceName = textViewDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attaching is requested, addView below does it, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // Each lookup sets id before searching, so after a break id names exactly the view that was
      // not found.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textViewDeviceId;
      TextView textViewDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceId == null) {
        break missingId;
      }

      id = R.id.textViewDeviceName;
      TextView textViewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException even though every child was found.
      return new LayoutDeviceItemBinding((ConstraintLayout) rootView, guideline, textViewDeviceId,
          textViewDeviceName);
    }
    // getResourceName turns the integer id into a readable package:id/entry name for the message.
    // For example, the name ends in id/textViewDeviceName when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
