/*
 * Declares the component call that fills a LoginActivity's members during
 * Hilt_LoginActivity.inject.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
