package app.compose.content

/** What an uploader takes (IBestUploader's type parameter). */
enum class ImageType { IMAGE }
