/*
 * Wraps a day item layout whose whole tree is a single TextView, exposed only through getRoot.
 * There are no child lookups, so bind just checks for null and casts.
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

public final class LayoutItemDayviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutItemDayviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the TextView's layout params in the XML have no parent to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_item_dayview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDayviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // The check makes it fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new LayoutItemDayviewBinding((TextView) rootView);
  }
}
