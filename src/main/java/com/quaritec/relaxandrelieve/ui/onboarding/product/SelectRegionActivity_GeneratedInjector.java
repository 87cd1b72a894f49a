package com.quaritec.relaxandrelieve.ui.onboarding.product;

/**
 * The generated component implements this to inject SelectRegionActivity.
 */
public interface SelectRegionActivity_GeneratedInjector {
  void injectSelectRegionActivity(SelectRegionActivity selectRegionActivity);
}
