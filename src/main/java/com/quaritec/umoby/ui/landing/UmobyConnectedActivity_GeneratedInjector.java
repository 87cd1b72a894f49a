package com.quaritec.umoby.ui.landing;

/**
 * Injector that the component implements; Hilt_UmobyConnectedActivity.inject calls it with the
 * activity.
 */
public interface UmobyConnectedActivity_GeneratedInjector {
  void injectUmobyConnectedActivity(UmobyConnectedActivity umobyConnectedActivity);
}
