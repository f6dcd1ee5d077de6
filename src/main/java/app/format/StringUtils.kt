package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The text helpers the screens call as StringUtils.x: the Kotlin text functions, with the count first. */
object StringUtils {
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(other, ignoreCase)

    fun trim(text: CharSequence): CharSequence = text.trim()

    /** The first n characters, or the whole text when shorter. */
    fun take(n: Int, text: String): String = text.take(n)

    /** The first n characters, or "" for no text. */
    fun takeFirst(n: Int, text: String?): String = text.orEmpty().take(n)

    /** The date part of a "yyyy-MM-dd HH:mm:ss" time: its first n characters. */
    fun formatDate(n: Int, text: String): String = text.take(n)

    /** "2024-05-01" as "2024年05月01日"; a text of another form comes back as given. */
    fun formatDateToChinese(date: String): String {
        val parts = date.split("-")
        return if (parts.size == 3) "${parts[0]}年${parts[1]}月${parts[2]}日" else date
    }

    /** A month or day number padded to two digits: "3" gives "03". */
    fun padZero(number: String): String = number.padStart(2, '0')

    /** Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss". */
    fun longToClock(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
}
