/*
 * Hilt entry point in the activity component whose single method fills DownloadProgramActivity's
 * @Inject fields.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DownloadProgramActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface DownloadProgramActivity_GeneratedInjector {
  void injectDownloadProgramActivity(DownloadProgramActivity downloadProgramActivity);
}
