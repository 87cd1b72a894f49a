package com.quaritec.relaxandrelieve.base;

/**
 * Generated entry point for a fragment.
 */
public interface BaseFragment_GeneratedInjector {
  /**
   * Called by the component to fill the injected fields of a BaseFragment.
   */
  void injectBaseFragment(BaseFragment baseFragment);
}
