/*
 * Joins Hilt's ActivityRetainedComponent with the entry points for building activity components
 * and for the retained lifecycle into one abstract, bodiless type, whose concrete subclasses must
 * implement every method those interfaces declare.
 */
package com.bribelix.android;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

abstract public class ActivityRetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
