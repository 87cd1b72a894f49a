/*
 * Declares the Dagger component method that injects a MusicFragment instance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

public interface MusicFragment_GeneratedInjector {
  void injectMusicFragment(MusicFragment musicFragment);
}
