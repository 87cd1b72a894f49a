/*
 * Declares the component call that fills a RegisterActivity's members during
 * Hilt_RegisterActivity.inject.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
