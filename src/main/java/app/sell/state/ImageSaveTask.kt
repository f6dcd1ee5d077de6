/*
 * Downloads an image with OkHttp and stores it in the shared Pictures/Shopfront collection through
 * MediaStore, returning the relative path it wrote. The MIME type and extension come from the URL
 * suffix, and the file name comes from the prefix plus the current time in milliseconds. On
 * Android Q and above the entry is inserted as pending and made visible only after the bytes are
 * written.
 */
package app.sell.state

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class ImageSaveTask(private val url: String, private val fileNamePrefix: String, private val context: Context) {
    suspend fun run(): String {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder()
            .url(url)
            .build()

        // execute blocks the calling thread, which is why ExportSalesmanReportJob runs this under
        // Dispatchers.IO.
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw Exception("下载图片失败: ${response.code}")
        }

        val bytes = response.body?.bytes() ?: throw Exception("无法获取图片数据")

        // The suffix match ignores case, so a URL ending in .PNG gives image/png and png; anything
        // else, including a URL with a query string after the name, falls back to JPEG.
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
        // Spaces in the prefix become underscores: prefix "a b" at time 123 with a PNG URL gives
        // a_b_123.png.
        val fileName = "${fileNamePrefix.replace(" ", "_")}_$timestamp.$extension"

        val relativePath = Environment.DIRECTORY_PICTURES + "/Shopfront"

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            // DATE_ADDED is stored in seconds, while DATE_TAKEN above uses milliseconds.
            put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        val imageUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ) ?: throw Exception("无法创建媒体库条目")

        context.contentResolver.openOutputStream(imageUri)?.use { stream ->
            stream.write(bytes)
            stream.flush()
        } ?: throw Exception("无法打开输出流")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(imageUri, contentValues, null, null)
        }

        return "$relativePath/$fileName"
    }

}
