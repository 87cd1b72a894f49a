/*
 * Declares, for Hilt's fragment component, the method that injects the calf therapy panel
 * fragment's fields.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalfTherapyPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalfTherapyPanelFragment_GeneratedInjector {
  void injectCalfTherapyPanelFragment(CalfTherapyPanelFragment calfTherapyPanelFragment);
}
