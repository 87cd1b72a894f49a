/*
 * Component contract that injects a UmobyEasyConfigStepOneTutorialActivity's members.
 */
package com.quaritec.umoby.ui.tutorial;

public interface UmobyEasyConfigStepOneTutorialActivity_GeneratedInjector {
  void injectUmobyEasyConfigStepOneTutorialActivity(UmobyEasyConfigStepOneTutorialActivity umobyEasyConfigStepOneTutorialActivity);
}
