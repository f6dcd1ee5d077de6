package app.core

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the report screens keep them ("yyyy-MM-dd"), and the CSV export of a report table. */
object DateAndCsvUtils {
    /** The one instance, under the names some callers reach it by. */
    val defaultInstance: DateAndCsvUtils get() = this
    val altInstance: DateAndCsvUtils get() = this

    private const val DAY = "yyyy-MM-dd"

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun formatToday(): String = formatDate(Date(), DAY)

    /** The day one month before today. */
    fun formatLastMonth(): String = formatDate(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time, DAY)

    /** A "yyyy-MM-dd" day, or null when the text is no such day. */
    fun parseDate(text: String?): Date? =
        text?.let { runCatching { SimpleDateFormat(DAY, Locale.getDefault()).parse(it) }.getOrNull() }

    /** A Calendar at the given "yyyy-MM-dd" day, or at now when the text is no such day. */
    fun parseCalendar(text: String?): Calendar = Calendar.getInstance().apply { parseDate(text)?.let { time = it } }

    /**
     * Writes the table as a UTF-8 CSV file (with a byte-order mark, so spreadsheet apps read the Chinese text) named
     * after the title and the time, into the app's download folder; the result is the file's path.
     */
    suspend fun exportCsvFile(
        context: Context,
        title: String,
        headers: List<String>,
        rows: List<List<String>>,
        totalRow: List<String>,
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            val file = File(dir, "${title}_${formatDate(Date(), "yyyyMMddHHmmss")}.csv")
            val lines = (listOf(headers) + rows + listOf(totalRow)).map { row ->
                row.joinToString(",") { cell -> "\"" + cell.replace("\"", "\"\"") + "\"" }
            }
            file.writeText("\uFEFF" + lines.joinToString("\n"))
            file.absolutePath
        }
    }
}
