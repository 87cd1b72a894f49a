/*
 * Lets the component inject dependencies into an existing ProductValidationActivity instance.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

public interface ProductValidationActivity_GeneratedInjector {
  void injectProductValidationActivity(ProductValidationActivity productValidationActivity);
}
