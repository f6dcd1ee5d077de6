package app.core

import java.math.BigDecimal
import java.math.RoundingMode

/** Amounts the back-end sends in fen (cents), shown in yuan. */
object MoneyFormat {
    /** Fen in a yuan. */
    @JvmField
    val factor: BigDecimal = BigDecimal(100)

    @JvmField
    val AMOUNT_DIVISOR: BigDecimal = factor

    /** 1234 fen as "12.34". */
    @JvmStatic
    fun centsToYuan(cents: Long): String = BigDecimal(cents).divide(factor, 2, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun format(cents: Long): String = centsToYuan(cents)
}
