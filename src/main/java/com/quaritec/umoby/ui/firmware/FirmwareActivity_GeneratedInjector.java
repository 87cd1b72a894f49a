/*
 * Contract through which a component injects the fields of a FirmwareActivity.
 */
package com.quaritec.umoby.ui.firmware;

public interface FirmwareActivity_GeneratedInjector {
  void injectFirmwareActivity(FirmwareActivity firmwareActivity);
}
