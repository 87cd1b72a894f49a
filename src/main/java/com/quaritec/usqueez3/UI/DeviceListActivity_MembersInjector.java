/*
 * Static setters that the activity component calls to write each dependency straight into
 * DeviceListActivity's fields, one call per field. Because the fields are assigned directly from
 * this class, they cannot be private in the activity. Each annotation records which field its
 * setter fills.
 */
package com.quaritec.usqueez3.UI;

import android.content.SharedPreferences;
import com.polidea.rxandroidble2.RxBleClient;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated field setters for DeviceListActivity, called by the activity component.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeviceListActivity_MembersInjector {
  /**
   * Private constructor: the class holds only static setters and is never instantiated.
   */
  private DeviceListActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceListActivity.rxBleClient")
  public static void injectRxBleClient(DeviceListActivity instance, RxBleClient rxBleClient) {
    // Plain assignment with no null check, so whatever the component supplies is stored as is.
    instance.rxBleClient = rxBleClient;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceListActivity.deviceRepository")
  public static void injectDeviceRepository(DeviceListActivity instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceListActivity.simpleBleClass")
  public static void injectSimpleBleClass(DeviceListActivity instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceListActivity.sharedPreferences")
  public static void injectSharedPreferences(DeviceListActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
