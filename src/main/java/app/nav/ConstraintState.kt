/*
 * Base for a state holding an f_2 constraint set and optional source; subclasses decide matching
 * and results, and performAction reports actions to D0.a_2 with getType().
 */
package app.nav

import D3.c_2
import D3.i_2
import E3.f_2
import F3.b_2
import t3.a_2

abstract class ConstraintState(val constraints: f_2, val source: i_2?) {
    var result: b_2? = null
    var phase: Int = -2

    abstract fun matches(position: c_2): Boolean

    abstract fun isComplete(): Boolean

    abstract fun findEnd(position: c_2): Int

    abstract fun createResult(position: c_2, constraints: f_2): b_2

    abstract fun getType(): a_2

    // Action 3 is carried out as action 1; only action 4 reports false.
    fun performAction(action: Int): Boolean {
        androidx.compose.ui.graphics.colorspace.f_2.q(action, "action")
        val expr = if (action == 3) 1 else action
        // The remapped value, not the raw action, is both reported and tested.
        D0.a_2.a(expr, source, getType())
        return expr != 4
    }
}
