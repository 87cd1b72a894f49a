/*
 * Binds a product item row: a ConstraintLayout root with an icon ImageView, three TextViews (text,
 * text1, text2) and a divider typed as a plain View. bind resolves the five children in field
 * order and throws a NullPointerException naming the first id not found. The binding is built only
 * when all five resolve.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutItemProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Typed as View, so whatever view carries this id satisfies the lookup without a narrower cast.
   */
  @NonNull
  public final View vAuthButtonDivider;

  private LayoutItemProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull View vAuthButtonDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.vAuthButtonDivider = vAuthButtonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params in the XML have no parent to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The flag decides addView, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The resource name uses underscores while the field is camelCase, so an error here names
      // v_auth_button_divider.
      id = R.id.v_auth_button_divider;
      View vAuthButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAuthButtonDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutItemProductItemBinding((ConstraintLayout) rootView, icon, text, text1, text2,
          vAuthButtonDivider);
    }
    // For example, if text1 and text2 are both absent, the search stops at text1. id is then
    // R.id.text1, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
