/*
 * Each attach builds the fragment's context wrapper once, then injects fields through the
 * component taken from the lazily built manager. getContext and the layout inflater both return
 * wrappers tied to this fragment, so views and the ViewModel factory reach the same component. The
 * wrapper and the injected flag last for the fragment object's life, so a later attach reuses
 * them.
 */
package com.quaritec.usqueez3.UI;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CalfAdjustmentPanelFragment. Its component hangs off the host activity's; fields are injected when the
 * fragment attaches, and its context and inflater are wrapped so views see the fragment's
 * component.
 */
public abstract class Hilt_CalfAdjustmentPanelFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach or getContext call and kept afterwards; it wraps the host context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so injection happens at most once per fragment object.
   */
  private boolean injected = false;

  Hilt_CalfAdjustmentPanelFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no base context, so null is returned instead of a wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context bound to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so racing threads build only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Both onAttach forms call this; only the first call injects.
    if (!injected) {
      injected = true;
      ((CalfAdjustmentPanelFragment_GeneratedInjector) this.generatedComponent()).injectCalfAdjustmentPanelFragment(UnsafeCasts.<CalfAdjustmentPanelFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels Hilt knows are built with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
