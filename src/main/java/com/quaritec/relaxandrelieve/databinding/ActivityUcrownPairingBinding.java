/*
 * Binds the twelve required child views of the activity_ucrown_pairing layout to public final
 * fields, keeping the root privately as a ConstraintLayout. Three fields, pairingCardView,
 * successfulPairCardView and unsuccessfulPairCardView, are ConstraintLayout containers found by
 * id, alongside a progress bar, a retry button, two images, a guideline and four text views.
 * inflate builds the tree and hands its root to bind; bind looks up every id under that root in
 * field-name order and throws a NullPointerException naming the first absent one. Because the
 * constructor is private and only bind calls it, a returned object never holds a null field.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class ActivityUcrownPairingBinding implements ViewBinding {
  /**
   * Returned by getRoot; a distinct object from the three card ConstraintLayouts, which are found
   * by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTryAgain;

  /**
   * R.id.guideline is one int shared with the activity_ucrown binding; bind only searches under
   * this root, so it matches this layout's guideline and never the other's.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * Found by id under the root, so it is a descendant of rootView and never the root itself.
   */
  @NonNull
  public final ConstraintLayout pairingCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout successfulPairCardView;

  @NonNull
  public final TextView textViewDeviceDetails;

  @NonNull
  public final TextView textViewPairedTitle;

  @NonNull
  public final TextView textViewPairingTitle;

  @NonNull
  public final TextView textViewUnpairedTitle;

  @NonNull
  public final ImageView unpairedImageView;

  @NonNull
  public final ConstraintLayout unsuccessfulPairCardView;

  /**
   * Called only from bind, after all twelve lookups returned non-null views.
   */
  private ActivityUcrownPairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTryAgain, @NonNull Guideline guideline,
      @NonNull ImageView imageViewThumbnail, @NonNull ConstraintLayout pairingCardView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout successfulPairCardView,
      @NonNull TextView textViewDeviceDetails, @NonNull TextView textViewPairedTitle,
      @NonNull TextView textViewPairingTitle, @NonNull TextView textViewUnpairedTitle,
      @NonNull ImageView unpairedImageView,
      @NonNull ConstraintLayout unsuccessfulPairCardView) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.guideline = guideline;
    this.imageViewThumbnail = imageViewThumbnail;
    this.pairingCardView = pairingCardView;
    this.progressBar = progressBar;
    this.successfulPairCardView = successfulPairCardView;
    this.textViewDeviceDetails = textViewDeviceDetails;
    this.textViewPairedTitle = textViewPairedTitle;
    this.textViewPairingTitle = textViewPairingTitle;
    this.textViewUnpairedTitle = textViewUnpairedTitle;
    this.unpairedImageView = unpairedImageView;
    this.unsuccessfulPairCardView = unsuccessfulPairCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcrownPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not applied by any parent
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcrownPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ucrown_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from activity_ucrown_pairing; rootView must be a
   * ConstraintLayout holding all twelve ids somewhere below it.
   */
  @NonNull
  public static ActivityUcrownPairingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null ends the block: if textViewPairedTitle and unpairedImageView are both absent,
    // only textViewPairedTitle is named, since it is checked earlier.
    missingId: {
      id = R.id.buttonTryAgain;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.pairingCardView;
      ConstraintLayout pairingCardView = ViewBindings.findChildViewById(rootView, id);
      if (pairingCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.successfulPairCardView;
      ConstraintLayout successfulPairCardView = ViewBindings.findChildViewById(rootView, id);
      if (successfulPairCardView == null) {
        break missingId;
      }

      id = R.id.textViewDeviceDetails;
      TextView textViewDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceDetails == null) {
        break missingId;
      }

      id = R.id.textViewPairedTitle;
      TextView textViewPairedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPairedTitle == null) {
        break missingId;
      }

      id = R.id.textViewPairingTitle;
      TextView textViewPairingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPairingTitle == null) {
        break missingId;
      }

      id = R.id.textViewUnpairedTitle;
      TextView textViewUnpairedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnpairedTitle == null) {
        break missingId;
      }

      id = R.id.unpairedImageView;
      ImageView unpairedImageView = ViewBindings.findChildViewById(rootView, id);
      if (unpairedImageView == null) {
        break missingId;
      }

      id = R.id.unsuccessfulPairCardView;
      ConstraintLayout unsuccessfulPairCardView = ViewBindings.findChildViewById(rootView, id);
      if (unsuccessfulPairCardView == null) {
        break missingId;
      }

      // The root is cast only after every lookup passed, so a root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ActivityUcrownPairingBinding((ConstraintLayout) rootView, buttonTryAgain, guideline,
          imageViewThumbnail, pairingCardView, progressBar, successfulPairCardView,
          textViewDeviceDetails, textViewPairedTitle, textViewPairingTitle, textViewUnpairedTitle,
          unpairedImageView, unsuccessfulPairCardView);
    }
    // getResourceName gives a package:type/entry string for the recorded int and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
