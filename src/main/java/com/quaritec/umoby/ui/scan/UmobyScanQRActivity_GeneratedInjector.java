package com.quaritec.umoby.ui.scan;

/**
 * Injector that the component implements; Hilt_UmobyScanQRActivity.inject calls it with the
 * activity.
 */
public interface UmobyScanQRActivity_GeneratedInjector {
  void injectUmobyScanQRActivity(UmobyScanQRActivity umobyScanQRActivity);
}
