/*
 * A component implementing this interface fills an EnterOtpActivity's injected fields.
 */
package com.quaritec.relaxandrelieve.ui.account.otp;

public interface EnterOtpActivity_GeneratedInjector {
  void injectEnterOtpActivity(EnterOtpActivity enterOtpActivity);
}
