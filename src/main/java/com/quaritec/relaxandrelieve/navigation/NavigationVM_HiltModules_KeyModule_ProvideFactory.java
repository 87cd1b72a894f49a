/*
 * Provides the constant `true` entry from KeyModule. A single shared instance is returned from
 * `create`, and `get` delegates to the module's static method.
 */
package com.quaritec.relaxandrelieve.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance every time; the factory has no state, so sharing it is harmless.
  public static NavigationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavigationVM_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the instance until `create` is first called, relying on
  // class-initialization semantics for thread safety.
  private static final class InstanceHolder {
    static final NavigationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
