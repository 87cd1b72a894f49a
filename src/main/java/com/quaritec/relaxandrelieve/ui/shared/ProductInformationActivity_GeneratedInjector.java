/*
 * Declares the method the Hilt component implements to inject a ProductInformationActivity.
 */
package com.quaritec.relaxandrelieve.ui.shared;

public interface ProductInformationActivity_GeneratedInjector {
  void injectProductInformationActivity(ProductInformationActivity productInformationActivity);
}
