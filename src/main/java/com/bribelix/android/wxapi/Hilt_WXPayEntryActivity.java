/*
 * Gives WXPayEntryActivity Hilt member injection, saved-state support and Hilt's ViewModel
 * factory. The constructor registers a context-available listener that calls inject(). inject()
 * gets the activity component through the lazily built componentManager(), casts it to
 * ActivityMembersInjector and fills the subclass's fields. onCreate takes the
 * SavedStateHandleHolder from that same manager when the application is a Hilt component holder,
 * and onDestroy clears it. getDefaultViewModelProviderFactory wraps the platform factory in Hilt's
 * activity factory.
 */
package com.bribelix.android.wxapi;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injector.ActivityMembersInjector;

/**
 * The base Hilt gives the {@code @AndroidEntryPoint} activity WXPayEntryActivity (written here, as no annotation
 * processor runs): it injects the activity's fields from its activity component once a context is
 * available, and hands Hilt's ViewModel factory to the activity.
 */
public abstract class Hilt_WXPayEntryActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Set only in onCreate, and only under a Hilt application; otherwise it stays null, which is why
   * onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so a manager published inside the lock is seen by threads that read it without the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() do its work at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_WXPayEntryActivity() {
    super();
    // ComponentActivity dispatches context-available callbacks from its own onCreate, so fields
    // are injected before code after super.onCreate in the subclass runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a Hilt application can build the activity component, so saved-state setup is skipped
    // for any other application.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is handed the activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two threads that both saw
    // null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant or repeated call does not inject
      // a second time.
      injected = true;
      ((ActivityMembersInjector) generatedComponent()).injectWXPayEntryActivity(UnsafeCasts.<WXPayEntryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is layered over the platform default that super returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
