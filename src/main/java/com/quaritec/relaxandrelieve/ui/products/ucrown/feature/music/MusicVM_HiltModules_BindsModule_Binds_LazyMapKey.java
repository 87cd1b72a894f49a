package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

/**
 * Holds the class key name and keeps the field type for the lazy map key.
 */
public final class MusicVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal MusicVM's fully qualified name. Renaming the class requires updating this value.
   */
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM";

  static MusicVM keepFieldType;
}
