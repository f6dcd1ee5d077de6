package textfield

/** When a field shows its clear button: only while focused, or always. */
enum class ClearMode {
    FOCUS,
    ALWAYS,
}
