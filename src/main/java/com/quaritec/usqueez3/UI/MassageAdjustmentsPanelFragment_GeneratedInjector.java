/*
 * Implemented by a component to fill a MassageAdjustmentsPanelFragment's injected fields.
 */
package com.quaritec.usqueez3.UI;

public interface MassageAdjustmentsPanelFragment_GeneratedInjector {
  void injectMassageAdjustmentsPanelFragment(
      MassageAdjustmentsPanelFragment massageAdjustmentsPanelFragment);
}
