/*
 * Wraps an inflated music feature header and exposes its ConstraintLayout root plus four child
 * views as final fields. Both inflate overloads inflate without attaching and then hand the view
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * once all four are found, so a caller never receives a partly filled binding.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * View binding for R.layout.layout_music_feature_header: the status line and the two playlist
 * tabs of the music feature.
 */
public final class LayoutMusicFeatureHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyPlaylist;

  @NonNull
  public final Button btnOsimMusic;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final View vStatusBackground;

  private LayoutMusicFeatureHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyPlaylist, @NonNull Button btnOsimMusic, @NonNull TextView tvTimeStatus,
      @NonNull View vStatusBackground) {
    this.rootView = rootView;
    this.btnMyPlaylist = btnMyPlaylist;
    this.btnOsimMusic = btnOsimMusic;
    this.tvTimeStatus = tvTimeStatus;
    this.vStatusBackground = vStatusBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it without being added,
    // so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_music_feature_header, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicFeatureHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor with id still holding the id that was missing.
    // For example, if btn_osim_music is absent, id stays R.id.btn_osim_music and the message below
    // names it.
    missingId: {
      id = R.id.btn_my_playlist;
      Button btnMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPlaylist == null) {
        break missingId;
      }

      id = R.id.btn_osim_music;
      Button btnOsimMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnOsimMusic == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.v_status_background;
      View vStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutMusicFeatureHeaderBinding((ConstraintLayout) rootView, btnMyPlaylist,
          btnOsimMusic, tvTimeStatus, vStatusBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
