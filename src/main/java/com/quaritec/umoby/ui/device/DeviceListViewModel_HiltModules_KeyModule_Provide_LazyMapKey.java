/*
 * Holds the class name used as the lazy key of the key module entry; the unused field keeps the
 * type referenced.
 */
package com.quaritec.umoby.ui.device;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quaritec.umoby.ui.device.DeviceListViewModel";

  @SuppressWarnings("unused")
  static DeviceListViewModel keepFieldType;
}
