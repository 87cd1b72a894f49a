/*
 * Collects the product list screen's region row, its region text and its RecyclerView behind one
 * binding object. inflate builds the view tree and hands it to bind. bind fetches each required id
 * in turn, throws on the first one that is absent, and otherwise returns a binding whose fields
 * are all non-null.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * Holds the views of R.layout.activity_product_list: the chosen region row and the product list.
 */
public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRegion is a ConstraintLayout of its own inside the root, distinct from rootView. tvRegion is
   * looked up from rootView, not from clRegion.
   */
  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRegion;

  private ActivityProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRegion, @NonNull RecyclerView recyclerView, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.clRegion = clRegion;
    this.recyclerView = recyclerView;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error names it.
    int id;
    // Lookup order decides what is reported: with both cl_region and tv_region missing, the block
    // breaks at cl_region first, and tv_region is never looked up.
    missingId: {
      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; any other root throws a
      // ClassCastException.
      return new ActivityProductListBinding((ConstraintLayout) rootView, clRegion, recyclerView, tvRegion);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
