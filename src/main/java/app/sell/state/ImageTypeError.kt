package app.sell.state

import app.ui2.UiHelpers

data class ImageTypeError(
    val imageType: ImageSourceType,
    val message: String
) : UiHelpers() {
    /**
     * toString names it Error and keeps the image type for logs.
     */
    override fun toString(): String = "Error(imageType=$imageType, message=$message)"
}
