/*
 * Declares the method the Hilt component implements to inject a UcrownTutorialActivity.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial;

public interface UcrownTutorialActivity_GeneratedInjector {
  void injectUcrownTutorialActivity(UcrownTutorialActivity ucrownTutorialActivity);
}
