/*
 * Builds OsimApplication's Hilt singleton component lazily and injects the application with it.
 * The component manager holds a supplier that builds the component, with this application as its
 * context, the first time generatedComponent is called. onCreate triggers that by injecting before
 * Application.onCreate runs.
 */
package com.quaritec.relaxandrelieve.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root Hilt base of OsimApplication: builds the singleton component on first use and injects the
 * application before its onCreate runs.
 */
public abstract class Hilt_OsimApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier is not run when the application is constructed, only when the component is first
   * requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerOsimApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_OsimApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so an override that calls super first finds its
    // fields set when its own code continues.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps repeated calls, including a direct earlier call to this protected method,
    // from injecting twice.
    if (!injected) {
      injected = true;
      ((OsimApplication_GeneratedInjector) generatedComponent()).injectOsimApplication(UnsafeCasts.<OsimApplication>unsafeCast(this));
    }
  }
}
