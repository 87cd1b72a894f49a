/*
 * Hilt base of MusicFragment: inject gets the component from the instance, taken as a
 * GeneratedComponentManagerHolder, and hands the instance to the MusicFragment injector.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import com.quaritec.relaxandrelieve.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MusicFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MusicFragment() {
    super();
  }

  @Override
  protected void inject() {
    // BaseFragment's onAttach calls this; the flag keeps it to one injection per instance.
    if (!injected) {
      // Set before the injector runs, so if injection throws, later calls do not retry it.
      injected = true;
      ((MusicFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMusicFragment(UnsafeCasts.<MusicFragment>unsafeCast(this));
    }
  }
}
