/*
 * Declares the one method through which the component injects a profile activity.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
