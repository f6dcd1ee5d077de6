package app.imagepreview

/** Where the preview's "i / n" index label stands: TOP pads from the top edge, any other value bottom-centre. */
enum class ImagePreviewPosition { TOP, BOTTOM }
