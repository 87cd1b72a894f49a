/*
 * Gives typed access to the guide screen's next button, instruction label and toolbar. bind finds
 * the three views under the given root and builds the binding, or throws naming the first id it
 * could not find. Both inflate overloads end in bind.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * View binding for R.layout.activity_guide, the head massager's set-up tutorial.
 */
public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView textViewInstructionLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextView textViewInstructionLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.textViewInstructionLabel = textViewInstructionLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below does any attaching, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      // The layout id btn_next becomes the field btnNext.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.textViewInstructionLabel;
      TextView textViewInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructionLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all three views exist.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnNext,
          textViewInstructionLabel, toolbar);
    }
    // The message is the fixed prefix followed by the full resource name, ending for example in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
