/*
 * Hilt base of PressureFragment: inject reads the generated component through the
 * GeneratedComponentManagerHolder cast of this instance and passes the instance to its
 * PressureFragment injector.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import com.quaritec.relaxandrelieve.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PressureFragment extends BaseFragment {
  private boolean injected = false;

  /**
   * Package-private constructor: only classes in this package can subclass it.
   */
  Hilt_PressureFragment() {
    super();
  }

  @Override
  protected void inject() {
    // BaseFragment's onAttach calls this; the flag keeps it to one injection per instance.
    if (!injected) {
      injected = true;
      ((PressureFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPressureFragment(UnsafeCasts.<PressureFragment>unsafeCast(this));
    }
  }
}
