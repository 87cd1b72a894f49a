/*
 * Hilt entry point, installed in the activity component, through which the generated code injects
 * dependencies into a BluetoothRequestActivity instance when it is created.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BluetoothRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BluetoothRequestActivity_GeneratedInjector {
  void injectBluetoothRequestActivity(BluetoothRequestActivity bluetoothRequestActivity);
}
