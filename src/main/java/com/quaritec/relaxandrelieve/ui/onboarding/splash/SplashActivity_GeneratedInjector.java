/*
 * Lets the component inject dependencies into an existing SplashActivity instance.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
