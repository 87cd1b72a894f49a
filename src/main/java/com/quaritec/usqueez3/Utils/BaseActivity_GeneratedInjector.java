/*
 * Hilt component method that fills the injected fields of a BaseActivity.
 */
package com.quaritec.usqueez3.Utils;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
