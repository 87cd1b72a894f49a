/*
 * Component contract that injects a UmobyEasySetupStepTwoTutorialActivity's members.
 */
package com.quaritec.umoby.ui.tutorial;

public interface UmobyEasySetupStepTwoTutorialActivity_GeneratedInjector {
  void injectUmobyEasySetupStepTwoTutorialActivity(UmobyEasySetupStepTwoTutorialActivity umobyEasySetupStepTwoTutorialActivity);
}
