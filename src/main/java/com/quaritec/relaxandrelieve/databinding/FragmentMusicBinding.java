/*
 * Gives typed access to the music screen's views. inflate builds the tree from the music fragment
 * layout and bind finds three buttons, a guideline, the thumbnail, the progress bar and the
 * description text, then wraps the header view in its own LayoutMusicFeatureHeaderBinding. Callers
 * reach the header's inner views through vFeatureHeader, not through fields of this class. The
 * first id that is absent ends binding with a NullPointerException that names it.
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

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextMusic;

  @NonNull
  public final Button btnPlayMusic;

  @NonNull
  public final Button btnPreviousMusic;

  @NonNull
  public final Guideline glFeatureMusicControl;

  @NonNull
  public final ImageView ivThumbnailMusic;

  @NonNull
  public final ProgressBar pbPrepareMusic;

  @NonNull
  public final TextView tvMusicDescription;

  /**
   * Holds a nested binding rather than a View; that binding was built from the view found under
   * v_feature_header.
   */
  @NonNull
  public final LayoutMusicFeatureHeaderBinding vFeatureHeader;

  private FragmentMusicBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextMusic,
      @NonNull Button btnPlayMusic, @NonNull Button btnPreviousMusic,
      @NonNull Guideline glFeatureMusicControl, @NonNull ImageView ivThumbnailMusic,
      @NonNull ProgressBar pbPrepareMusic, @NonNull TextView tvMusicDescription,
      @NonNull LayoutMusicFeatureHeaderBinding vFeatureHeader) {
    this.rootView = rootView;
    this.btnNextMusic = btnNextMusic;
    this.btnPlayMusic = btnPlayMusic;
    this.btnPreviousMusic = btnPreviousMusic;
    this.glFeatureMusicControl = glFeatureMusicControl;
    this.ivThumbnailMusic = ivThumbnailMusic;
    this.pbPrepareMusic = pbPrepareMusic;
    this.tvMusicDescription = tvMusicDescription;
    this.vFeatureHeader = vFeatureHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate never attaches the view; the view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, so if both the next and the play button are missing, the message
    // names btn_next_music.
    missingId: {
      id = R.id.btn_next_music;
      Button btnNextMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMusic == null) {
        break missingId;
      }

      id = R.id.btn_play_music;
      Button btnPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMusic == null) {
        break missingId;
      }

      id = R.id.btn_previous_music;
      Button btnPreviousMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousMusic == null) {
        break missingId;
      }

      id = R.id.gl_feature_music_control;
      Guideline glFeatureMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (glFeatureMusicControl == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_music;
      ImageView ivThumbnailMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailMusic == null) {
        break missingId;
      }

      id = R.id.pb_prepare_music;
      ProgressBar pbPrepareMusic = ViewBindings.findChildViewById(rootView, id);
      if (pbPrepareMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_description;
      TextView tvMusicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDescription == null) {
        break missingId;
      }

      id = R.id.v_feature_header;
      // The header is first found as a plain View, so that its absence is reported through the
      // same missing-id path as the other views.
      View vFeatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (vFeatureHeader == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind comes straight from that call and does not pass
      // through the missingId handler of this method.
      LayoutMusicFeatureHeaderBinding binding_vFeatureHeader = LayoutMusicFeatureHeaderBinding.bind(vFeatureHeader);

      // Casting requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMusicBinding((ConstraintLayout) rootView, btnNextMusic, btnPlayMusic,
          btnPreviousMusic, glFeatureMusicControl, ivThumbnailMusic, pbPrepareMusic,
          tvMusicDescription, binding_vFeatureHeader);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, so the message
    // names that view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
