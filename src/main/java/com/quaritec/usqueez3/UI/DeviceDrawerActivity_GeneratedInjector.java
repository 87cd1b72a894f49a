package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceDrawerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceDrawerActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject DeviceDrawerActivity's fields from the activity component.
   */
  void injectDeviceDrawerActivity(DeviceDrawerActivity deviceDrawerActivity);
}
