/*
 * A component implementing this interface fills a ChangePasswordActivity's injected fields.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
