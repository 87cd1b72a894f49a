/*
 * Hilt base of AcuPressureFragment: inject casts the instance to GeneratedComponentManagerHolder,
 * asks it for the generated component and passes the instance to that component's
 * AcuPressureFragment injector.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import com.quaritec.relaxandrelieve.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AcuPressureFragment extends BaseFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_AcuPressureFragment() {
    super();
  }

  @Override
  protected void inject() {
    // BaseFragment's onAttach calls this; the flag keeps it to one injection per instance.
    if (!injected) {
      injected = true;
      ((AcuPressureFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAcuPressureFragment(UnsafeCasts.<AcuPressureFragment>unsafeCast(this));
    }
  }
}
