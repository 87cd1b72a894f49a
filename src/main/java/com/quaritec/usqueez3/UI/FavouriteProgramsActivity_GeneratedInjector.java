/*
 * Entry point through which the Hilt component injects a FavouriteProgramsActivity instance.
 */
package com.quaritec.usqueez3.UI;

public interface FavouriteProgramsActivity_GeneratedInjector {
  void injectFavouriteProgramsActivity(FavouriteProgramsActivity favouriteProgramsActivity);
}
