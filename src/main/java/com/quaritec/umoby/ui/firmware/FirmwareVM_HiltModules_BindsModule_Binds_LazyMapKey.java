/*
 * Holds the class name used as the binds entry's lazy key; the unused field keeps the type
 * referenced.
 */
package com.quaritec.umoby.ui.firmware;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaritec.umoby.ui.firmware.FirmwareVM";

  @SuppressWarnings("unused")
  static FirmwareVM keepFieldType;
}
