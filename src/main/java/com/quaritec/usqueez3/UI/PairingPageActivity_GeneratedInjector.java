package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PairingPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PairingPageActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject PairingPageActivity's fields from the activity component.
   */
  void injectPairingPageActivity(PairingPageActivity pairingPageActivity);
}
