package app.table

/** Whether the table's scroll containers take the user's scrolling. */
enum class TableScrollMode {
    AUTO,
    VISIBLE,
}
