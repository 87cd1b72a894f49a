/*
 * Contract through which a component injects the fields of an UmobyDeviceListActivity.
 */
package com.quaritec.umoby.ui.device;

public interface UmobyDeviceListActivity_GeneratedInjector {
  void injectUmobyDeviceListActivity(UmobyDeviceListActivity umobyDeviceListActivity);
}
