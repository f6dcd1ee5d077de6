/*
 * Layout parameters for the children of a coordinator layout, holding gravity, anchor, keyline,
 * inset-edge and offset values plus an optional CoordinatorBehavior. The attribute constructor
 * reads these from XML. When a behavior class name is given, it resolves and instantiates that
 * class reflectively through a per-thread constructor cache, then tells the behavior it has been
 * attached.
 */
package app.layout.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.attrs.StyleableIds;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams{

	public final Rect tempRect = new Rect();
	public int gravity = Gravity.NO_GRAVITY;
	public int anchorGravity = Gravity.NO_GRAVITY;
	/**
	 * -1 means no keyline, matching the fallback the XML constructor uses.
	 */
	public int keyline = -1;
	public int anchorId = View.NO_ID;
	public int insetEdge = 0;
	public int dodgeInsetEdges = 0;
	public int offsetX;
	public int offsetY;
	public View anchorView;
	public View dodgeView;
	public CoordinatorBehavior behavior;
	public boolean behaviorResolved = false;
	public boolean touchBlocked;
	public boolean nestedBlocked;
	public boolean dodgeAnchorChanged;

	public BehaviorLayoutParams() {
		// -2 is WRAP_CONTENT for both width and height.
		super(-2, -2);
	}

	/**
	 * Type 0 reads touchBlocked, type 1 reads nestedBlocked, and any other type answers false.
	 */
	public final boolean getNestedScrollAccepted(int type) {
		switch (type) {
			case 0:
				return touchBlocked;

			case 1:
				return nestedBlocked;

			default:
				return false;
		}
	}

	public BehaviorLayoutParams(Context context, AttributeSet attrs) {

		super(context, attrs);

		TypedArray a = context
				.obtainStyledAttributes(
						attrs,
						StyleableIds.themeAttrIds);
		gravity =
				a.getInteger(
						0,
						0);

		anchorId =
				a.getResourceId(
						1,
						-1);

		anchorGravity =
				a.getInteger(
						2,
						0);

		keyline =
				a.getInteger(
						6,
						-1);

		insetEdge =
				a.getInt(
						5,
						0);

		dodgeInsetEdges =
				a.getInt(
						4,
						0);

		// True whenever the attribute exists, even if its string is empty; in that case behavior
		// ends up null.
		behaviorResolved =
				a.hasValue(
						3);

		if (behaviorResolved) {
			String name = a.getString(3);
			CoordinatorBehavior parsed;
			if (TextUtils.isEmpty(name)) {
				parsed = null;
			} else {
				// A leading dot means the app package, a bare name means the widget package
				if (name.startsWith(".")) {
					// Example: ".Foo" in package com.x becomes com.x.Foo, while a name that
					// already has an inner dot is used unchanged.
					name = context.getPackageName() + name;
				} else if (name.indexOf('.') < 0) {
					String widgetPackage = CoordinatorLayout.t;
					if (!TextUtils.isEmpty(widgetPackage)) {
						name = widgetPackage + "." + name;
					}
				}
				try {
					// Constructors are cached per thread by resolved name, so inflating the same
					// behavior again skips the class lookup.
					ThreadLocal constructors = CoordinatorLayout.v;
					Map map = (Map) constructors.get();
					if (map == null) {
						map = new HashMap<>();
						constructors.set(map);
					}
					Constructor constructor = (Constructor) map.get(name);
					if (constructor == null) {
						constructor = Class.forName(name, false, context.getClassLoader())
								.getConstructor(CoordinatorLayout.u);
						constructor.setAccessible(true);
						map.put(name, constructor);
					}
					parsed = (CoordinatorBehavior) constructor.newInstance(context, attrs);
				} catch (Exception e) {
					// Any lookup or instantiation failure, such as a missing class or a missing
					// (Context, AttributeSet) constructor, is rethrown unchecked with the resolved
					// name.
					throw new RuntimeException(("Could not inflate Behavior subclass " + name), e);
				}
			}
			behavior = parsed;
		}
		// The typed array is recycled before the attach callback runs, so the behavior sees only
		// fields this constructor has already read.
		a.recycle();
		if (behavior != null) {
			behavior.onAttachedToLayoutParams(this);
		}
	}

	public BehaviorLayoutParams(BehaviorLayoutParams source) {
		// Copies only the size and margin fields kept by the superclass; gravity, anchor, keyline,
		// behavior and the flags return to their field defaults.
		super(source);
	}

	public BehaviorLayoutParams(ViewGroup.MarginLayoutParams p) {
		super(p);
	}

	public BehaviorLayoutParams(ViewGroup.LayoutParams p) {
		super(p);
	}
}
