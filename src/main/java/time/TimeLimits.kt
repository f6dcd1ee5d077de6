/*
 * Holds sentinel Long values and a zero duration. zeroDuration passes 0 past both sentinel checks
 * and converts 0 nanoseconds to milliseconds, so it returns 0.
 */
package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object TimeLimits {
    val infinitePositive: Long get() = Long.MAX_VALUE

    val infiniteNegative: Long get() = -9223372036854775805L

    fun zeroDuration(): Long = 0L.let {
        if (it == infinitePositive) {
            Long.MAX_VALUE
        } else if (it == infiniteNegative) {
            Long.MIN_VALUE
        } else {
            DurationUnit.MILLISECONDS.toTimeUnit().convert(it, DurationUnit.NANOSECONDS.toTimeUnit())
        }
    }
}
