/*
 * Hilt entry-point interface installed in the activity component; injectMassageIntroActivity is
 * the method through which that component injects a MassageIntroActivity.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MassageIntroActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MassageIntroActivity_GeneratedInjector {
  void injectMassageIntroActivity(MassageIntroActivity massageIntroActivity);
}
