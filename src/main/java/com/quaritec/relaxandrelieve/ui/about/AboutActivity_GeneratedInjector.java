/*
 * Declares the component call that fills an AboutActivity's members; Hilt_AboutActivity.inject
 * casts its component to this type.
 */
package com.quaritec.relaxandrelieve.ui.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
