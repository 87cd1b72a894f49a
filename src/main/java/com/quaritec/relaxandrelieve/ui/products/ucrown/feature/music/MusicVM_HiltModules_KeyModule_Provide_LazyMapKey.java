package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

/**
 * Holds the class key name and keeps the field type for the lazy map key.
 */
public final class MusicVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the Binds key name so that both entries match.
   */
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM";

  static MusicVM keepFieldType;
}
