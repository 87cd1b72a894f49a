/*
 * Binds a region item row whose ConstraintLayout root contains three nested ConstraintLayouts
 * (header, region and item_view), a tick ImageView, three TextViews and a divider View. bind looks
 * up all eight children by id in field order. It stops at the first one missing and throws a
 * NullPointerException with its resource name. Only when all eight are found does it cast the root
 * and build the binding.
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

public final class LayoutItemRegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clHeader, clRegion and itemView are each found by id below the root, so none of them is the
   * root object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProductList;

  @NonNull
  public final TextView tvRegion;

  /**
   * Typed as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View vAuthButtonDivider;

  private LayoutItemRegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRegion,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivTick, @NonNull TextView tvHeader,
      @NonNull TextView tvProductList, @NonNull TextView tvRegion,
      @NonNull View vAuthButtonDivider) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clRegion = clRegion;
    this.itemView = itemView;
    this.ivTick = ivTick;
    this.tvHeader = tvHeader;
    this.tvProductList = tvProductList;
    this.tvRegion = tvRegion;
    this.vAuthButtonDivider = vAuthButtonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params in the XML have no parent to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build its layout params. The flag
    // then controls addView and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_item_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRegionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      // Found by lookup like the other children, so a layout lacking item_view fails here rather
      // than reusing the root.
      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_product_list;
      TextView tvProductList = ViewBindings.findChildViewById(rootView, id);
      if (tvProductList == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Last of the eight lookups, so reaching the constructor call proves every child exists.
      id = R.id.v_auth_button_divider;
      View vAuthButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAuthButtonDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // lookups have passed.
      return new LayoutItemRegionItemBinding((ConstraintLayout) rootView, clHeader, clRegion,
          itemView, ivTick, tvHeader, tvProductList, tvRegion, vAuthButtonDivider);
    }
    // For example, if only tv_region is absent, the first six lookups pass and id is
    // R.id.tv_region at exit. The message then ends with that resource's full name, and the
    // divider is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
