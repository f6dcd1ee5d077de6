package app.core

/** The text as one CSV cell: quoted, with inner quotes doubled (the same rule as [DateAndCsvUtils.exportCsvFile]). */
fun String.escapeCsv(): String = "\"" + replace("\"", "\"\"") + "\""
