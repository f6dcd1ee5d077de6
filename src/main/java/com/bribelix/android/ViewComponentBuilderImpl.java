package com.bribelix.android;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Builds the view components (with and without a fragment); they hold no bindings, so the view is
 * only recorded.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
  public View view;

  @Override
  public ViewComponentBuilderImpl view(View view) {
    this.view = view;
    return this;
  }

  @Override
  public ServiceAndViewComponent build() {
    return new ServiceAndViewComponent();
  }
}
