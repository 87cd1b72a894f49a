/*
 * Exposes the progress bar and four text views of layout_downloader as typed fields. inflate
 * inflates that layout and passes its root to bind. bind finds each child by a snake-case id such
 * as pb_downloader_progress that maps to a camel-case field. It either returns the full binding or
 * throws for the first child it cannot find.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class LayoutDownloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with id pb_downloader_progress; here and in the other fields, field names
   * differ from ids only in case style.
   */
  @NonNull
  public final ProgressBar pbDownloaderProgress;

  @NonNull
  public final TextView tvDownloaderDescription;

  @NonNull
  public final TextView tvDownloaderLabel;

  @NonNull
  public final TextView tvDownloaderPercentage;

  @NonNull
  public final TextView tvDownloaderTitle;

  private LayoutDownloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbDownloaderProgress, @NonNull TextView tvDownloaderDescription,
      @NonNull TextView tvDownloaderLabel, @NonNull TextView tvDownloaderPercentage,
      @NonNull TextView tvDownloaderTitle) {
    this.rootView = rootView;
    this.pbDownloaderProgress = pbDownloaderProgress;
    this.tvDownloaderDescription = tvDownloaderDescription;
    this.tvDownloaderLabel = tvDownloaderLabel;
    this.tvDownloaderPercentage = tvDownloaderPercentage;
    this.tvDownloaderTitle = tvDownloaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller will place the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent only
    // supplies layout parameters, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb_downloader_progress;
      // The lookups run in this order: progress bar, description, label, percentage, title. When
      // several views are absent, the error names the earliest of these.
      ProgressBar pbDownloaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloaderProgress == null) {
        break missingId;
      }

      id = R.id.tv_downloader_description;
      TextView tvDownloaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaderDescription == null) {
        break missingId;
      }

      id = R.id.tv_downloader_label;
      TextView tvDownloaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaderLabel == null) {
        break missingId;
      }

      id = R.id.tv_downloader_percentage;
      TextView tvDownloaderPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaderPercentage == null) {
        break missingId;
      }

      id = R.id.tv_downloader_title;
      TextView tvDownloaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloaderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Its type is checked only here, after every child has
      // been found.
      return new LayoutDownloaderBinding((ConstraintLayout) rootView, pbDownloaderProgress,
          tvDownloaderDescription, tvDownloaderLabel, tvDownloaderPercentage, tvDownloaderTitle);
    }
    // Resolves the failing int id back to a resource name, for instance one ending in
    // id/tv_downloader_percentage if the percentage text is absent. The method throws rather than
    // returns, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
