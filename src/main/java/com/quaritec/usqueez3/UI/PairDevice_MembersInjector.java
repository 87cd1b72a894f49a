/*
 * Writes an RxBleClient and a SimpleBleClass straight into a PairDevice, one static setter per
 * field, with no checks; the private constructor leaves the class as a holder of these setters and
 * nothing else.
 */
package com.quaritec.usqueez3.UI;

import com.polidea.rxandroidble2.RxBleClient;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated field setters for PairDevice, called by the activity component.
 */
@QualifierMetadata
@DaggerGenerated
public final class PairDevice_MembersInjector {
  private PairDevice_MembersInjector() {
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairDevice.rxBleClient")
  public static void injectRxBleClient(PairDevice instance, RxBleClient rxBleClient) {
    // Direct assignment works because the field is package-visible and this class sits in
    // PairDevice's package.
    instance.rxBleClient = rxBleClient;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.PairDevice.simpleBleClass")
  public static void injectSimpleBleClass(PairDevice instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }
}
