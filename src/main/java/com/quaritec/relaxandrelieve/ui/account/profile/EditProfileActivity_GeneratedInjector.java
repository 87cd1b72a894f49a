/*
 * Declares the one method through which the component injects an edit-profile activity.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
