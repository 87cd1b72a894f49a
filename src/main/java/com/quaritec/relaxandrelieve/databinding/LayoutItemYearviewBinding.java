/*
 * Wraps a year item layout that is one TextView, returned by getRoot. bind has no children to
 * find, so it rejects null and casts the root to TextView.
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

public final class LayoutItemYearviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutItemYearviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemYearviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView's layout params in the XML have no parent to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemYearviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_item_yearview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemYearviewBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check is what makes a null root fail, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException.
    return new LayoutItemYearviewBinding((TextView) rootView);
  }
}
