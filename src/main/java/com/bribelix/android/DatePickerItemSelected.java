/*
 * Supplies the application's singleton component: each get() builds a new SingletonComponentImpl
 * around an ApplicationContextModule wrapping the outer application.
 */
package com.bribelix.android;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

class DatePickerItemSelected implements ComponentSupplier {
  public DatePickerItemSelected(Hilt_BribelixApplication outer) {
    this.outer = outer;
  }

  final Hilt_BribelixApplication outer;

  @Override
  public Object get() {
    return new SingletonComponentImpl(new ApplicationContextModule(outer));
  }
}
