/*
 * Base class for behaviors attached to coordinator layout children. Every hook here is a no-op or
 * answers false, so subclasses override only what they need and must supply onLayoutChild.
 */
package app.layout.coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior{

	/**
	 * Returns false by default, so no child is claimed unless a subclass overrides this.
	 */
	public boolean isEnabledForChild(View child) {
		return false;
	}

	public void onChildAttached(View child) {
	}

	public void onAttachedToLayoutParams(BehaviorLayoutParams params) {
	}

	public boolean dependsOn(View child, View dependency) {
		return false;
	}

	public void onDetachedFromLayoutParams() {
	}

	public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
		return false;
	}

	public boolean blocksInteraction(CoordinatorLayout parent, View child) {
		return false;
	}

	public boolean handlesChild(View child) {
		return false;
	}

	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
	}

	// Adds the whole distance to the consumed pair; the type is not used.
	public void consumeNestedScroll(CoordinatorLayout layout, View target, int type, int dx, int dy, int[] consumed) {
		consumed[0] += dx;
		consumed[1] += dy;
	}

	public void onChildUpdated(CoordinatorLayout parent, View child) {
	}

	public void onRestoreInstanceState(View child, Parcelable state) {
	}

	/**
	 * Returns the empty base state, so a behavior with nothing to save still yields a non-null
	 * Parcelable.
	 */
	public Parcelable onSaveInstanceState(View child) {
		return View.BaseSavedState.EMPTY_STATE;
	}

	/**
	 * Declines by default; a behavior that wants nested scroll events must override this.
	 */
	public boolean onStartNestedScroll(View target, int axes, int type) {
		return false;
	}

	public void onStopNestedScroll(View child, View target, int type) {
	}

	public boolean onTouchEvent(View child, MotionEvent ev) {
		return false;
	}

	/**
	 * This is the only hook without a default, so each concrete behavior must implement it.
	 */
	abstract public boolean onLayoutChild(CoordinatorLayout layout, View view, int direction);
}
