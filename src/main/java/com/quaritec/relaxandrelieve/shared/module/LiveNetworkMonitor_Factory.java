/*
 * Builds a LiveNetworkMonitor from an Android Context. get() fetches the context and constructs a
 * new monitor on every call, so each call returns a distinct object. create() wires up the context
 * provider, and newInstance builds a monitor directly from a Context.
 */
package com.quaritec.relaxandrelieve.shared.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveNetworkMonitor_Factory implements Factory<LiveNetworkMonitor> {
  private final Provider<Context> contextProvider;

  public LiveNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static LiveNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new LiveNetworkMonitor_Factory(contextProvider);
  }

  public static LiveNetworkMonitor_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LiveNetworkMonitor_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LiveNetworkMonitor newInstance(Context context) {
    return new LiveNetworkMonitor(context);
  }
}
