package com.quaritec.relaxandrelieve.base;

/**
 * Generated entry point for an activity.
 */
public interface BaseActivity_GeneratedInjector {
  /**
   * Called by the component to fill the injected fields of a BaseActivity.
   */
  void injectBaseActivity(BaseActivity baseActivity);
}
