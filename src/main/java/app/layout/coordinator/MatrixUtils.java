/*
 * Builds a matrix that maps a view's local coordinates into the coordinates of a given ancestor.
 */
package app.layout.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class MatrixUtils {

	public static final ThreadLocal matrixCache = new ThreadLocal<>();
	public static final ThreadLocal rectCache = new ThreadLocal<>();

	public static void transformMatrixToGlobal(ViewParent parent, View view, Matrix matrix){
		final ViewParent p = view.getParent();
		// Recursion applies ancestors first; each level then subtracts the parent's scroll and
		// adds the view's offset. For example, local x 0 at left 10 in a parent scrolled by 4
		// lands at 6.
		if (p instanceof View && p != parent) {
			final View vp = (View) p;
			transformMatrixToGlobal(parent,vp, matrix);
			matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
		}

		matrix.preTranslate(view.getLeft(), view.getTop());

		if (!view.getMatrix().isIdentity()) {
			matrix.preConcat(view.getMatrix());
		}
	}
}
