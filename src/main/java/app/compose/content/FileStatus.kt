package app.compose.content

/** Where an uploader's file stands: picked, being uploaded, uploaded, or failed. */
enum class FileStatus { READY, UPLOADING, DONE, FAILED }
