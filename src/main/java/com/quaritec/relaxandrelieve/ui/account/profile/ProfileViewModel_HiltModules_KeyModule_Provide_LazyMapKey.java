/*
 * Holds the profile view model's fully qualified name as the key-map key string, with a field
 * typed to the class so that type stays referenced.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel";
}
