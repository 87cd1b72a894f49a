/*
 * Interface the activity component implements, exposing one method that injects
 * DeviceOperationManualActivity's fields.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this entry point to its activity and installs it in the activity component.
 */
@OriginatingElement(
    topLevelClass = DeviceOperationManualActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceOperationManualActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject DeviceOperationManualActivity's fields from the activity component.
   */
  void injectDeviceOperationManualActivity(DeviceOperationManualActivity deviceOperationManualActivity);
}
