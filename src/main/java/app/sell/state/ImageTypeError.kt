/*
 * Error state that pairs an image source type with a message.
 */
package app.sell.state


data class ImageTypeError(
    val imageType: ImageSourceType,
    val message: String
) : state.ErrorState() {
    override fun toString(): String = "Error(imageType=$imageType, message=$message)"
}
