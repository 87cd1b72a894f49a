/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * a BlinkingBarFragment's fields.
 */
package com.quaritec.usqueez3.Utils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlinkingBarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlinkingBarFragment_GeneratedInjector {
  void injectBlinkingBarFragment(BlinkingBarFragment blinkingBarFragment);
}
