/*
 * Declares, for Hilt's fragment component, the method that injects the calf adjustment panel
 * fragment's fields.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalfAdjustmentPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalfAdjustmentPanelFragment_GeneratedInjector {
  void injectCalfAdjustmentPanelFragment(CalfAdjustmentPanelFragment calfAdjustmentPanelFragment);
}
