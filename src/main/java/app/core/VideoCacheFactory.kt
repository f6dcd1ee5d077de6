/*
 * Builds Media3 CacheDataSource factories that read through a disk cache in the app's cache
 * directory and fetch misses over HTTP. The SimpleCache is opened on the first call and kept in a
 * field, so every factory from one instance shares it.
 */
package app.core

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

class VideoCacheFactory(private val context: Context) {

    private var cache: SimpleCache? = null

    fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        val upstreamFactory = DefaultHttpDataSource.Factory()
 
        return CacheDataSource.Factory().apply {
            // Opened only once per instance, because Media3 refuses a second SimpleCache on the
            // same folder in one process.
            if (this@VideoCacheFactory.cache == null) {
                val cacheDir = File(context.cacheDir, "video_cache")
                // 500 * 1024 * 1024 = 524,288,000 bytes; least recently used spans are evicted
                // past this.
                val evictor = LeastRecentlyUsedCacheEvictor(500 * 1024 * 1024) // 500MB
                val databaseProvider = StandaloneDatabaseProvider(context)
                this@VideoCacheFactory.cache = SimpleCache(cacheDir, evictor, databaseProvider)
            }
            setCache(this@VideoCacheFactory.cache!!)
            setUpstreamDataSourceFactory(upstreamFactory)
            // 缓存异常时降级网络
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }
}
