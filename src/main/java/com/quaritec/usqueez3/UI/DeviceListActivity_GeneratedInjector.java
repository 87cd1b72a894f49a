package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceListActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject DeviceListActivity's fields from the activity component.
   */
  void injectDeviceListActivity(DeviceListActivity deviceListActivity);
}
