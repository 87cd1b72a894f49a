/*
 * generatedComponent goes through componentManager, which creates the ServiceComponentManager
 * once, lazily, under componentManagerLock. inject then casts that component to the UmobyService
 * injector and passes this instance. The manager is obtained from createComponentManager, so a
 * subclass can supply its own.
 */
package com.quaritec.umoby.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root Hilt base of UmobyService: owns the service's component and injects the fields in
 * onCreate, before the service's own code runs.
 */
public abstract class Hilt_UmobyService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager calls it only while no manager is stored, and only inside
   * the lock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Only the first call injects.
    if (!injected) {
      // Set before the injector runs, so an exception from injection is not followed by a second
      // attempt.
      injected = true;
      ((UmobyService_GeneratedInjector) this.generatedComponent()).injectUmobyService(UnsafeCasts.<UmobyService>unsafeCast(this));
    }
  }
}
