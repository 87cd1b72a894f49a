/*
 * Contract a component implements to populate a NavigationActivity's injected fields.
 */
package com.quaritec.relaxandrelieve.navigation;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
