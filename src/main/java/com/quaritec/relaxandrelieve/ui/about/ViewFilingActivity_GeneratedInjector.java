/*
 * Declares the component call that fills a ViewFilingActivity's members during
 * Hilt_ViewFilingActivity.inject.
 */
package com.quaritec.relaxandrelieve.ui.about;

public interface ViewFilingActivity_GeneratedInjector {
  void injectViewFilingActivity(ViewFilingActivity viewFilingActivity);
}
