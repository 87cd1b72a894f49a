/*
 * Hilt base of UcrownService. generatedComponent delegates to componentManager, which builds a
 * single ServiceComponentManager lazily with double-checked locking. inject casts that component
 * to the UcrownService injector and hands it this instance, and onCreate triggers it.
 */
package com.quaritec.ucrown.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UcrownService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a manager stored inside the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UcrownService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before the subclass's onCreate code runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes repeated calls a no-op, so the fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((UcrownService_GeneratedInjector) this.generatedComponent()).injectUcrownService(UnsafeCasts.<UcrownService>unsafeCast(this));
    }
  }
}
