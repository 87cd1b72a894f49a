/*
 * Holds static setters, one for each injected field, that copy the graph's globalPool,
 * DeviceRepository, SimpleBleClass, Cmd and SharedPreferences into a PairingPageActivity by plain
 * assignment. They do no null checks and need no order between them.
 */
package com.quaritec.usqueez3.UI;

import android.content.SharedPreferences;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated field setters for PairingPageActivity, called by the activity component.
 */
@QualifierMetadata
@DaggerGenerated
public final class PairingPageActivity_MembersInjector {
  /**
   * Private and empty, because the class only groups static setters.
   */
  private PairingPageActivity_MembersInjector() {
  }

  /**
   * The annotation's string names the exact field the setter below fills, as owner class followed
   * by field name.
   */
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairingPageActivity.globalVariables")
  public static void injectGlobalVariables(PairingPageActivity instance, globalPool globalVariables) {
    // These direct writes rely on the fields being package-visible and on this class sharing the
    // activity's package.
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairingPageActivity.deviceRepository")
  public static void injectDeviceRepository(PairingPageActivity instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairingPageActivity.simpleBleClass")
  public static void injectSimpleBleClass(PairingPageActivity instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairingPageActivity.cmdClass")
  public static void injectCmdClass(PairingPageActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairingPageActivity.sharedPreferences")
  public static void injectSharedPreferences(PairingPageActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
