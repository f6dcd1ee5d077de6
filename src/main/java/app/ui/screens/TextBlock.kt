/*
 * Content block wrapping styled text. Equality and hash code depend only on the text, so blocks
 * with equal text compare equal.
 */
package app.ui.screens

import android.text.Spanned

class TextBlock(text: Spanned) : ContentBlock() {
    val text: CharSequence = text

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBlock) return false
        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "Text(text=$text)"
}
