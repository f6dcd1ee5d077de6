package app.ui.screens2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.core.MarketRegistry

class StoreOrDialAction(private val context: Context, private val type: Int) {
        
operator fun invoke() {
    when (type) {
        0 -> {

            // When the context is not an Activity, type 0 does nothing.
            if (context is Activity) {
                context.finish()
            }
        }
        1 -> {
            val markets = MarketRegistry.markets
            
            // 获取设备制造商
            val manufacturer = Build.MANUFACTURER.uppercase()
            android.util.Log.d("MarketUtils", "Device manufacturer: $manufacturer")
            
            // 1. 尝试匹配制造商对应的市场应用
            var targetPkg = markets[manufacturer]
            
            // 2. 如果没有找到完全匹配，尝试模糊匹配
            if (targetPkg == null) {
                // This fallback takes the first entry whose key is a substring of the uppercased
                // manufacturer, so the registry's iteration order decides which entry wins when
                // several keys match. Keys must be uppercase to match at all.
                targetPkg = markets.entries.find { entry ->
                    manufacturer.contains(entry.key)
                }?.value
            }
            
            // 3. 如果找到了对应的市场应用，尝试直接跳转
            if (targetPkg != null) {
                try {
                    // If the package is not installed, NameNotFoundException skips straight to the
                    // generic intent.
                    context.packageManager.getPackageInfo(targetPkg, 0)
                    
                    try {
                        val intent =  Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=${context.packageName}")
                            setPackage(targetPkg)
                            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
                            // Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                        // Returning here stops the generic and browser fallbacks from also
                        // opening.
                        return
                    } catch (e: Exception) {
                        android.util.Log.e("MarketUtils", "Failed to open specific market: $targetPkg", e)
                    }
                } catch (_: PackageManager.NameNotFoundException) {
                }
            }
            
            // 4. 如果没有找到对应的市场应用或跳转失败，尝试通用的market:// scheme
            try {
                val intent =  Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${context.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                android.util.Log.e("MarketUtils", "Failed to open market via generic intent", e)
                
                // 打开浏览器
                try {
                    val intent =  Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    android.util.Log.e("MarketUtils", "Failed to open browser", e)
                }
            }
        }
        else -> {
            // ACTION_DIAL only pre-fills the dialer, so it needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:4001234567")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                android.util.Log.e("MarketUtils", "Failed to open dialer", e)
            }
        }
    }
}
    }
