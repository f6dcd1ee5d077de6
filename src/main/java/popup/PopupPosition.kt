package popup

/** Side of the screen a popup slides in from, or CENTER. */
enum class PopupPosition {
    CENTER,
    TOP,
    BOTTOM,
    START,
    END,
}
