package com.bribelix.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt gives a {@code @HiltAndroidApp} application (written here, as no annotation
 * processor runs): it holds the singleton component, built by {@link DatePickerItemSelected}, and
 * injects the application's fields in onCreate.
 */
public abstract class Hilt_BribelixApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new DatePickerItemSelected(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AppGeneratedEntryPoint) generatedComponent()).injectBribelixApplication(
          UnsafeCasts.<BribelixApplication>unsafeCast(this));
    }
  }
}
