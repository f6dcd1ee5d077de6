/*
 * Declares an abstract class with no body that joins interfaces into one activity-level component
 * type: MainActivityEntryPoint, the two injector interfaces, Hilt's ActivityComponent, and Hilt's
 * entry points for view-model factories and for fragment and view component builders.
 */
package com.bribelix.android;

public abstract class ActivityComponentBase
    implements
        com.bribelix.android.MainActivityEntryPoint,
        injector.ActivityInjector,
        injector.ActivityMembersInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
