/*
 * Forwards each frame of a ValueAnimator's float value to one of three owners, with the owner's
 * type set by kind: field i of a BottomSheetBehavior, field c of an l, or field H0 of a
 * TextInputLayout. The animated value must be a non-null Float, or the cast or the unboxing fails.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.l;

import i2.f_2;
import i2.g_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public AnimationUpdateListener(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0: {
                float f = (Float) animator.getAnimatedValue();
                g_2 drawable = ((BottomSheetBehavior) this.owner).i;
                if (drawable != null) {
                    f_2 state = drawable.a;
                    // Only a changed value sets e and calls invalidateSelf, so frames that repeat
                    // the last value request no redraw; when i is null the frame is skipped.
                    if (state.j != f) {
                        state.j = f;
                        drawable.e = true;
                        drawable.invalidateSelf();
                    }
                }
                return;
            }
            case 1: {
                float f = (Float) animator.getAnimatedValue();
                ((l) this.owner).c.setAlpha(f);
                return;
            }
            default: {
                ((TextInputLayout) this.owner).H0.i((Float) animator.getAnimatedValue());
            }
        }
    }
}
