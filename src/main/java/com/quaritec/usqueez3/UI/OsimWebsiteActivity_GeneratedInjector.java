package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OsimWebsiteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OsimWebsiteActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject OsimWebsiteActivity's fields from the activity component.
   */
  void injectOsimWebsiteActivity(OsimWebsiteActivity osimWebsiteActivity);
}
