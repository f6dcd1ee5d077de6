/*
 * Answers drag questions for a BottomSheetBehavior, reading its fields on each call and writing
 * back only through its methods u, z and D. t0 accepts or refuses a view for a pointer, x clamps a
 * proposed top, and c0 passes each new top to u. d0 takes the released view and its velocities,
 * picks a target top and state number, and hands both to D. Flag v decides, in T, x and d0,
 * whether F or t bounds the range.
 */
package app.ui.sheet;

import android.support.v4.media.session.h_2;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends h_2 {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int T() {
        return this.behavior.v ? this.behavior.F : this.behavior.t;
    }

    @Override
    public final void b0(int state) {
        // Only state 1 is acted on, and only when flag x is set, in which case z(1) is called;
        // every other state is ignored.
        if (state != 1) {
            return;
        }
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.x) {
            bottomSheetBehavior.z(1);
        }
    }

    @Override
    public final void c0(View view, int left, int top) {
        this.behavior.u(top);
    }

    @Override
    public final void d0(View releasedChild, float xvel, float yvel) {
        int targetState = 6;
        int targetTop;
        // For a negative yvel: with b_4 set, the target is q with state 3; otherwise it is p with
        // state 3 when the top is at or above r, and r with the default state 6 when it is below.
        if (yvel < 0.0f) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.b_4) {
                targetTop = bottomSheetBehavior.q;
                targetState = 3;
            }
            else {
                int top = releasedChild.getTop();
                targetTop = bottomSheetBehavior.r;
                if (top <= targetTop) {
                    targetTop = bottomSheetBehavior.p;
                    targetState = 3;
                }
            }
        }
        else if (this.behavior.v && this.behavior.C(releasedChild, yvel)) {
            // Goes to F with state 5 either on a mainly vertical yvel above 500 or when the top is
            // past the midpoint of F and w(). Example: F 1000 and w() 200 give a midpoint of 600,
            // so a top of 650 goes to F even at low speed, and xvel 100 with yvel 600 goes to F at
            // any top.
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > 500.0f || releasedChild.getTop() > (this.behavior.F + this.behavior.w()) / 2) {
                targetTop = this.behavior.F;
                targetState = 5;
            }
            else if (this.behavior.b_4) {
                targetTop = this.behavior.q;
                targetState = 3;
            }
            else if (Math.abs(releasedChild.getTop() - this.behavior.p) < Math.abs(releasedChild.getTop() - this.behavior.r)) {
                targetTop = this.behavior.p;
                targetState = 3;
            }
            else {
                targetTop = this.behavior.r;
            }
        }
        else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
            if (this.behavior.b_4) {
                targetTop = this.behavior.t;
                targetState = 4;
            }
            else {
                int top1 = releasedChild.getTop();
                if (Math.abs(top1 - this.behavior.r) < Math.abs(top1 - this.behavior.t)) {
                    targetTop = this.behavior.r;
                }
                else {
                    targetTop = this.behavior.t;
                    targetState = 4;
                }
            }
        }
        else {
            int top2 = releasedChild.getTop();
            if (this.behavior.b_4) {
                if (Math.abs(top2 - this.behavior.q) < Math.abs(top2 - this.behavior.t)) {
                    targetTop = this.behavior.q;
                    targetState = 3;
                }
                else {
                    targetTop = this.behavior.t;
                    targetState = 4;
                }
            }
            else if (top2 < this.behavior.r) {
                if (top2 < Math.abs(top2 - this.behavior.t)) {
                    targetTop = this.behavior.p;
                    targetState = 3;
                }
                else {
                    targetTop = this.behavior.r;
                }
            }
            else if (Math.abs(top2 - this.behavior.r) < Math.abs(top2 - this.behavior.t)) {
                targetTop = this.behavior.r;
            }
            else {
                targetTop = this.behavior.t;
                targetState = 4;
            }
        }
        this.behavior.D(releasedChild, targetState, targetTop, true);
    }

    @Override
    public final boolean t0(int pointerId, View child) {
        int state = this.behavior.y;
        boolean z = false;
        if (state == 1) {
            return false;
        }
        if (this.behavior.M) {
            return false;
        }
        // Refused outright in state 1 or when M is set. In state 3 with the matching pointer K, it
        // is also refused while the view held by H can still scroll toward its top.
        if (state == 3 && this.behavior.K == pointerId) {
            Reference scrollingRef = this.behavior.H;
            View scrollingChild = scrollingRef != null ? (View) scrollingRef.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        Reference viewRef = this.behavior.G;
        // Otherwise only the very view held by G is accepted; a cleared reference or any other
        // view returns false.
        if (viewRef != null && viewRef.get() == child) {
            z = true;
        }
        return z;
    }

    @Override
    public final int w(int pointerId, View child) {
        return child.getLeft();
    }

    @Override
    public final int x(int top, View child) {
        int maxTop;
        int minTop = this.behavior.w();
        if (this.behavior.v) {
            maxTop = this.behavior.F;
        }
        else {
            maxTop = this.behavior.t;
        }
        // Clamps top into the range from w() to F or t. Example: with w() 100, v unset and t 800,
        // a top of 50 becomes 100, 900 becomes 800, and 400 is kept.
        if (top < minTop) {
            return minTop;
        }
        return top > maxTop ? maxTop : top;
    }
}
