/*
 * Declares the call Hilt_WebsiteActivity.inject makes on the component to inject a
 * WebsiteActivity.
 */
package com.quaritec.relaxandrelieve.ui.website;

public interface WebsiteActivity_GeneratedInjector {
  void injectWebsiteActivity(WebsiteActivity websiteActivity);
}
