package app.table

/** Horizontal alignment of a table column's header and cells. */
enum class ColumnAlignment {
    START,
    CENTER,
    END,
}
