package avatar

/** Outline of an avatar: a circle, or a square with rounded corners. */
enum class AvatarShape { CIRCLE, SQUARE }
