/*
 * Final subclass of J2.f_2 that declares no members of its own.
 */
package swipe;

import J2.f_2;

public final class SwipeEndView extends f_2 {
}
