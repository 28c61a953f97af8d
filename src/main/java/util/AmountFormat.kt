package util

import java.math.BigDecimal
import java.math.RoundingMode

/** Money shown from amounts in 1/10000 yuan. */
object AmountFormat {

    /** Yuan with up to two decimals, cut (not rounded) down: 12345 -> "1.23", 15000 -> "1.5". */
    fun formatAmount(amount: Long): String =
        BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /**
     * Widened to Long, so the same cut applies; negatives cut toward zero, e.g. -12345 gives
     * "-1.23".
     */
    fun formatAmount(amount: Int) = formatAmount(amount.toLong())

    /** Whole yuan: 1880000 -> "188". */
    fun formatIntAmount(amount: Int) = (amount / 10000).toString()
}
