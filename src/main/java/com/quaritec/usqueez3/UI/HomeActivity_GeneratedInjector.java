/*
 * Implemented by the component that Hilt_HomeActivity casts to, to fill a HomeActivity's fields.
 */
package com.quaritec.usqueez3.UI;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
