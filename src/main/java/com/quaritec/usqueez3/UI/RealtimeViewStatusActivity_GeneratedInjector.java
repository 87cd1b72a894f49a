/*
 * Declares the single method Dagger uses to inject a RealtimeViewStatusActivity.
 */
package com.quaritec.usqueez3.UI;

public interface RealtimeViewStatusActivity_GeneratedInjector {
  void injectRealtimeViewStatusActivity(RealtimeViewStatusActivity realtimeViewStatusActivity);
}
