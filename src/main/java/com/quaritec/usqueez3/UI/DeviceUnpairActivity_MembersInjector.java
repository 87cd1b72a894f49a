/*
 * Static setters the activity component uses to assign DeviceUnpairActivity's three injected
 * fields directly, so those fields need package-level access. Each setter overwrites whatever
 * value the field held.
 */
package com.quaritec.usqueez3.UI;

import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated field setters for DeviceUnpairActivity, called by the activity component.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeviceUnpairActivity_MembersInjector {
  /**
   * Never instantiated; only the static setters are used.
   */
  private DeviceUnpairActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceUnpairActivity.globalVariables")
  public static void injectGlobalVariables(DeviceUnpairActivity instance, globalPool globalVariables) {
    // Plain assignment with no null check; the component's instance is stored as is.
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceUnpairActivity.simpleBleClass")
  public static void injectSimpleBleClass(DeviceUnpairActivity instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DeviceUnpairActivity.cmdClass")
  public static void injectCmdClass(DeviceUnpairActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }
}
