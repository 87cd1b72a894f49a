package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceUnpairActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceUnpairActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject DeviceUnpairActivity's fields from the activity component.
   */
  void injectDeviceUnpairActivity(DeviceUnpairActivity deviceUnpairActivity);
}
