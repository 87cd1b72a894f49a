package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoProgramActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoProgramActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject AutoProgramActivity's fields from the activity component.
   */
  void injectAutoProgramActivity(AutoProgramActivity autoProgramActivity);
}
