package app.ui.screens2

import android.content.Context
import com.bribelix.android.BribelixApplication

class AppPermissionCheck(private val context: Context) {
    suspend operator fun invoke(): Boolean {
            // Returns false when the application context is not a BribelixApplication.
            return (context.applicationContext as? BribelixApplication)?.initAppState() ?: false
        }
}
