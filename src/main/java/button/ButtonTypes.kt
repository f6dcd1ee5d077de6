package button

/** Colour scheme of a StyledButton. */
enum class ButtonVariant {
    DEFAULT,
    PRIMARY,
    SUCCESS,
    WARNING,
    DANGER,
    OUTLINE,
    PLAIN,
}

/** Height, font size and padding of a StyledButton. */
enum class ButtonSize {
    LARGE,
    NORMAL,
    SMALL,
    TINY,
}

/** Where a StyledButton puts its label. */
enum class ButtonAlign {
    LEFT,
}
