/*
 * A component implementing this interface fills a ResetPasswordActivity's injected fields.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
