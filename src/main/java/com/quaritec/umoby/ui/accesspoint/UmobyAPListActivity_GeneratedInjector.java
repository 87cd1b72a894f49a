/*
 * Contract through which a component injects the fields of an UmobyAPListActivity.
 */
package com.quaritec.umoby.ui.accesspoint;

public interface UmobyAPListActivity_GeneratedInjector {
  void injectUmobyAPListActivity(UmobyAPListActivity umobyAPListActivity);
}
