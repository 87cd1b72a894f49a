/*
 * Wraps a month item layout whose entire tree is one TextView, returned by getRoot. bind does no
 * lookups; it throws on a null root and otherwise casts it.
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

public final class LayoutItemMonthviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutItemMonthviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMonthviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView's layout params in the XML have no parent to be built
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMonthviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; with false, the caller adds the
    // view.
    View root = inflater.inflate(R.layout.layout_item_monthview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMonthviewBinding bind(@NonNull View rootView) {
    // Needed because the cast below would accept null and store it. This makes a null root fail
    // with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException.
    return new LayoutItemMonthviewBinding((TextView) rootView);
  }
}
