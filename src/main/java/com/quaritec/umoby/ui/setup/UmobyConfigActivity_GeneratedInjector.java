/*
 * Component contract that injects a UmobyConfigActivity's members.
 */
package com.quaritec.umoby.ui.setup;

public interface UmobyConfigActivity_GeneratedInjector {
  void injectUmobyConfigActivity(UmobyConfigActivity umobyConfigActivity);
}
