package app.files

import java.io.File

/**
 * Rooted paths are returned as given; any other path is appended to this file's path with exactly
 * one separator between them.
 */
fun File.resolve(relative: String): File {
    val relpath = File(relative)

    // Length of the root prefix of relpath; greater than zero when it is rooted
    val separator = File.separatorChar
    // Length of the root prefix. For "\\srv\share\a" it is 12, for "C:" it is 2, for "C:\x" it is
    // 3, and for "a\b" it is 0.
    val prefixLength = when (val slash = relpath.path.indexOf(separator)) {
        0 -> {
            if (relpath.path.length > 1 && relpath.path[1] == separator) {
                val nextSlash = relpath.path.indexOf(separator, 2)
                if (nextSlash >= 0) {
                    val rootEnd = relpath.path.indexOf(separator, nextSlash + 1)
                    if (rootEnd >= 0) rootEnd + 1 else relpath.path.length
                } else {
                    1
                }
            } else {
                1
            }
        }
        -1 -> if (relpath.path.endsWith(':')) relpath.path.length else 0
        else -> if (relpath.path[slash - 1] == ':') slash + 1 else 0
    }

    return when {
        prefixLength > 0 -> relpath // The path of relative is rooted, so it becomes the complete path.
        else -> {
            val basePath = this.toString()
            // An empty base or one ending in a separator gets no extra separator, so no doubled
            // slash appears.
            File(if (basePath.isEmpty() || basePath.endsWith(separator)) basePath + relpath else basePath + separator + relpath)
        }
    }
}
