/*
 * Records the activity a caller hands in and builds an ActivityComponentImpl from the two parent
 * components fixed at construction.
 */
package app.invoice;

import android.app.Activity;

import com.bribelix.android.ActivityComponentImpl;
import com.bribelix.android.ActivityRetainedComponentImpl;
import com.bribelix.android.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity component under the singleton and retained components it was created with.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final int kind;

  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(int kind, SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.kind = kind;
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    // Returning this lets activity(...) chain straight into build().
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Each call creates a new ActivityComponentImpl from the same two parents, so calling build
    // twice gives two separate components.
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
