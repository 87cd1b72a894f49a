package com.quaritec.umoby.ui.landing;

/**
 * Injector that the component implements; Hilt_UmobyPhoneConnectedActivity.inject calls it with
 * the activity.
 */
public interface UmobyPhoneConnectedActivity_GeneratedInjector {
  void injectUmobyPhoneConnectedActivity(UmobyPhoneConnectedActivity umobyPhoneConnectedActivity);
}
