/*
 * Public class with no members; it carries no state or behavior.
 */
package hilt_aggregated_deps;

public class _com_quaritec_relaxandrelieve_ui_account_otp_EnterOtpActivity_GeneratedInjector {}
