/*
 * Three static methods each assign their argument straight to the matching field of the fragment,
 * with no check. Because they write the fields directly, those fields must not be private in
 * CalfTherapyPanelFragment.
 */
package com.quaritec.usqueez3.UI;

import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated field setters for CalfTherapyPanelFragment, called by the fragment component.
 */
@QualifierMetadata
@DaggerGenerated
public final class CalfTherapyPanelFragment_MembersInjector {
  /**
   * Private, so no instance can be made outside this class; only the static methods are used.
   */
  private CalfTherapyPanelFragment_MembersInjector() {
  }

  /**
   * The annotation names the fully qualified field that the method below sets.
   */
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.CalfTherapyPanelFragment.simpleBleClass")
  public static void injectSimpleBleClass(CalfTherapyPanelFragment instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.CalfTherapyPanelFragment.cmdClass")
  public static void injectCmdClass(CalfTherapyPanelFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.CalfTherapyPanelFragment.legMassagerVm")
  public static void injectLegMassagerVm(CalfTherapyPanelFragment instance, LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
