/*
 * Downloads an image with a new OkHttp client and inserts it into the shared media-store images
 * collection, returning the relative path it was stored under. On Android Q and newer, the entry
 * is created pending, written, then marked done. The call blocks on network and disk.
 */
package app.sell.state

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * 保存图片到相册的共享逻辑
 */
class SaveImageToGalleryJob(private val url: String, private val title: String, private val context: Context) {
    fun execute(): String {
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            // A non-success response is closed before throwing, and the message carries the HTTP
            // code.
            if (!response.isSuccessful) {
                response.close()
                throw Exception("下载图片失败: ${response.code}")
            }

            val imageBytes = response.body?.bytes() ?: throw Exception("无法获取图片数据")
            // The type is judged from the URL suffix alone, ignoring case, so a URL ending in
            // "?v=1" after .png falls back to image/jpeg.
            val mimeType = when {
                url.endsWith(".png", true) -> "image/png"
                url.endsWith(".webp", true) -> "image/webp"
                else -> "image/jpeg"
            }
            val extension = when (mimeType) {
                "image/png" -> "png"
                "image/webp" -> "webp"
                else -> "jpg"
            }
            val timestamp = System.currentTimeMillis()
            // Spaces in the title become underscores and a millisecond timestamp is appended, e.g.
            // "a b" at 1000 ms gives a_b_1000.jpg.
            val displayName = "${title.replace(" ", "_")}_$timestamp.$extension"
            val relativePath = "${Environment.DIRECTORY_PICTURES}/Bribelix"

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                // DATE_TAKEN is in milliseconds while DATE_ADDED is in seconds, hence the
                // division.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw Exception("无法创建媒体库条目")

            context.contentResolver.openOutputStream(uri)?.use { output ->
                output.write(imageBytes)
                output.flush()
            } ?: throw Exception("无法打开输出流")

            // The returned path is built from the requested values, not read back from the media
            // store, and below Q the relative path was never applied.
            val finalPath = "$relativePath/$displayName"
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, contentValues, null, null)
            }

            return finalPath
    }
}
