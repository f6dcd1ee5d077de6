/*
 * Draws a yuan amount as one annotated Text whose symbol, integer part and decimals each carry
 * their own font size. The invoke operator takes many alias argument names and reduces them to one
 * number, three sizes and one colour. It then hands these to AmountText, which does the formatting
 * and splitting. When a size is not given, the decimals take the integer size and the symbol takes
 * the decimal size.
 */
package amount

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.util.Locale

/** A money amount in yuan, drawn as "¥", the integer part and two decimals, each part at its own size. */
object AmountTextComposable {
    /**
     * The defaults cascade through the parameter list, so a caller that sets only fontSize gets
     * every part at that size.
     */
    @Composable
    fun AmountText(
        amount: Double,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = 16.sp,
        integerFontSize: TextUnit = fontSize,
        decimalFontSize: TextUnit = integerFontSize,
        symbolFontSize: TextUnit = decimalFontSize,
    ) {
        // Locale.ROOT keeps "." as the separator on every device, and the two splits below depend
        // on it; 3.5 becomes "3.50" and -3.5 becomes "-3.50".
        val text = String.format(Locale.ROOT, "%.2f", amount)
        // An unspecified colour lets Text take its colour from the current style and content
        // colour.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = symbolFontSize)) { append("¥") }
                // With 1234.5 the text is "1234.50": this span gets "1234" with no grouping
                // separators, and the next gets ".50".
                withStyle(SpanStyle(fontSize = integerFontSize)) { append(text.substringBefore('.')) }
                // The point goes into the decimal span, so it is drawn at the decimal size.
                withStyle(SpanStyle(fontSize = decimalFontSize)) { append("." + text.substringAfter('.')) }
            },
            modifier = modifier,
            color = color,
        )
    }

    /**
     * The same text under the argument names the screens give it: the amount as a number or its text (amount, value,
     * num, amountValue, amountText); the integer part's size (fontSize, size, textSize, amountSize, fontSizeLarge,
     * integerFontSize), the decimals' (decimalFontSize, decimalSize, smallSize, secondarySize, fontSizeSmall) and the
     * symbol's (symbolFontSize, unitSize, labelSize, fontSizeSymbol); the colour (color, textColor, amountColor).
     */
    @Composable
    operator fun invoke(
        amount: Any? = null,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        integerFontSize: TextUnit = TextUnit.Unspecified,
        decimalFontSize: TextUnit = TextUnit.Unspecified,
        symbolFontSize: TextUnit = TextUnit.Unspecified,
        value: Double? = null,
        num: Double? = null,
        amountValue: Double? = null,
        amountText: String? = null,
        textColor: Color = Color.Unspecified,
        amountColor: Color = Color.Unspecified,
        size: TextUnit = TextUnit.Unspecified,
        textSize: TextUnit = TextUnit.Unspecified,
        amountSize: TextUnit = TextUnit.Unspecified,
        fontSizeLarge: TextUnit = TextUnit.Unspecified,
        decimalSize: TextUnit = TextUnit.Unspecified,
        smallSize: TextUnit = TextUnit.Unspecified,
        secondarySize: TextUnit = TextUnit.Unspecified,
        fontSizeSmall: TextUnit = TextUnit.Unspecified,
        unitSize: TextUnit = TextUnit.Unspecified,
        labelSize: TextUnit = TextUnit.Unspecified,
        fontSizeSymbol: TextUnit = TextUnit.Unspecified,
    ) {
        // The first non-null of the five amount arguments wins, in this order. A Number is
        // converted directly, and anything else is parsed from its text. Null, or text that does
        // not parse, such as "12元", shows 0.00.
        val number = when (val given = amount ?: value ?: num ?: amountValue ?: amountText) {
            is Number -> given.toDouble()
            else -> given?.toString()?.toDoubleOrNull() ?: 0.0
        }
        // Each size is the first alias in its list that is specified, so integerFontSize beats
        // fontSize. With no size given at all, the integer part is 16.sp.
        val integer = sequenceOf(integerFontSize, fontSize, size, textSize, amountSize, fontSizeLarge)
            .firstOrNull { it != TextUnit.Unspecified } ?: 16.sp
        val decimal = sequenceOf(decimalFontSize, decimalSize, smallSize, secondarySize, fontSizeSmall)
            .firstOrNull { it != TextUnit.Unspecified } ?: integer
        // With only size = 20.sp given, the decimals and then the symbol both resolve to 20.sp
        // through this chain.
        val symbol = sequenceOf(symbolFontSize, unitSize, labelSize, fontSizeSymbol)
            .firstOrNull { it != TextUnit.Unspecified } ?: decimal
        // The colour is color, then textColor, then amountColor, whichever is specified first; it
        // stays unspecified when none is.
        AmountText(
            amount = number,
            modifier = modifier,
            color = color.takeOrElse { textColor }.takeOrElse { amountColor },
            integerFontSize = integer,
            decimalFontSize = decimal,
            symbolFontSize = symbol,
        )
    }
}
