package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PairDevice.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PairDevice_GeneratedInjector {
  /**
   * Hilt calls this to inject PairDevice's fields from the activity component.
   */
  void injectPairDevice(PairDevice pairDevice);
}
