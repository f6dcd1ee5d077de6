package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Base class for drawables
 */
public abstract class BaseDrawable extends Drawable {
}
