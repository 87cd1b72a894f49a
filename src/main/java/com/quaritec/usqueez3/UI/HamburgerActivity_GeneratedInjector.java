/*
 * Hilt entry point that fills a HamburgerActivity's injected fields.
 */
package com.quaritec.usqueez3.UI;

public interface HamburgerActivity_GeneratedInjector {
  void injectHamburgerActivity(HamburgerActivity hamburgerActivity);
}
