package toast

/**
 * A message the toast holder shows: its text, its kind and how long it stays up, in milliseconds.
 */
data class ToastMessage(val message: String, val type: ToastType, val duration: Int)

enum class ToastType { SUCCESS, FAIL, WARNING }
