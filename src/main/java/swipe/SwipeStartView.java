/*
 * Final subclass of J2.f_2, empty, with no added fields or methods.
 */
package swipe;

import J2.f_2;

public final class SwipeStartView extends f_2 {
}
