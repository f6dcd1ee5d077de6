/*
 * Content block holding one image URL; toString prints it as Image(url=...).
 */
package app.ui.screens

data class ImageBlock(val url: String) : ContentBlock() {
    override fun toString(): String = "Image(url=$url)"
}
