/*
 * Component contract that injects a UmobyAPConfigTutorialActivity's members.
 */
package com.quaritec.umoby.ui.tutorial;

public interface UmobyAPConfigTutorialActivity_GeneratedInjector {
  void injectUmobyAPConfigTutorialActivity(UmobyAPConfigTutorialActivity umobyAPConfigTutorialActivity);
}
