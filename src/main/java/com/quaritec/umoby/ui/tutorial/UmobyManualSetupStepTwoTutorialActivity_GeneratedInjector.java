/*
 * Component contract that injects a UmobyManualSetupStepTwoTutorialActivity's members.
 */
package com.quaritec.umoby.ui.tutorial;

public interface UmobyManualSetupStepTwoTutorialActivity_GeneratedInjector {
  void injectUmobyManualSetupStepTwoTutorialActivity(UmobyManualSetupStepTwoTutorialActivity umobyManualSetupStepTwoTutorialActivity);
}
