/*
 * Entry point through which the Hilt component injects a FavouriteLongClickFragment instance.
 */
package com.quaritec.usqueez3.UI;

public interface FavouriteLongClickFragment_GeneratedInjector {
  void injectFavouriteLongClickFragment(FavouriteLongClickFragment favouriteLongClickFragment);
}
