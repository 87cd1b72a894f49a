/*
 * Lets the component inject dependencies into an existing TermsActivity instance.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.terms;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
