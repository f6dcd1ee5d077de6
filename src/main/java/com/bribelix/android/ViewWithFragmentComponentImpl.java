/*
 * Component for views that carry fragment bindings; it stores its activity component and forwards
 * view-model factory requests to it.
 */
package com.bribelix.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * 生成的 @{@link dagger.hilt.android.scopes.ViewScoped} {@code @WithFragmentBindings} 组件实现。
 */
public final class ViewWithFragmentComponentImpl
        extends ViewWithFragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl
                                                  singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent){
        this.activityComponent = activityComponent;

    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Forwarding gives these views the same key set and parent components as their activity's
        // own factory.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // A new builder on each call.
        return new ViewComponentBuilderImpl();
    }
}
