/*
 * Hilt base of WarmFragment: inject treats this instance as a GeneratedComponentManagerHolder,
 * takes its component and calls the WarmFragment injector with the instance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

import com.quaritec.relaxandrelieve.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WarmFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WarmFragment() {
    super();
  }

  @Override
  protected void inject() {
    // BaseFragment's onAttach calls this; the flag keeps it to one injection per instance.
    if (!injected) {
      // Set first, so an exception from the injector still blocks any retry.
      injected = true;
      ((WarmFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectWarmFragment(UnsafeCasts.<WarmFragment>unsafeCast(this));
    }
  }
}
