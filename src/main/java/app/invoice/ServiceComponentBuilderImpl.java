/*
 * Records the service a caller hands in and builds a ServiceAndViewComponent.
 */
package app.invoice;

import android.app.Service;

import com.bribelix.android.ServiceAndViewComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component; it holds no bindings, so the service is only recorded.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final int kind;

  public final boolean flag;

  public Service service;

  public ServiceComponentBuilderImpl(int kind, boolean flag) {
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = service;
    // Returning this lets service(...) chain into build().
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Each call returns a new ServiceAndViewComponent that takes no arguments, so no state passes
    // from the builder into it.
    return new ServiceAndViewComponent();
  }
}
