/*
 * A Hilt entry point installed in the activity component, declaring how TutorialGuideActivity
 * receives its injected dependencies.
 */
package com.quaritec.usqueez3.UI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TutorialGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TutorialGuideActivity_GeneratedInjector {
  void injectTutorialGuideActivity(TutorialGuideActivity tutorialGuideActivity);
}
