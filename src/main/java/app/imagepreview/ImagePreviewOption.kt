package app.imagepreview

/** The preview's options under the name its pieces and callers import (the class is IBestImagePreviewOption). */
typealias ImagePreviewOption = IBestImagePreviewOption
