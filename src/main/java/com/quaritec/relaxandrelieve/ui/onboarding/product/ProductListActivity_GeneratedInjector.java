/*
 * Declares the one method through which the component injects a product list activity.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

public interface ProductListActivity_GeneratedInjector {
  void injectProductListActivity(ProductListActivity productListActivity);
}
