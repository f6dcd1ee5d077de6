package R

import android.os.Build
import java.util.Locale

object b_2 {
    init {
        val sdkInt = Build.VERSION.SDK_INT
        val extensions = a_2.a
        // Every call below shares the same API 30 gate, so on releases before 30 none of them
        // runs, whatever argument it passes.
        if (sdkInt >= 30) {
            extensions.a(30)
        }
        if (sdkInt >= 30) {
            extensions.a(31)
        }
        if (sdkInt >= 30) {
            extensions.a(33)
        }
        if (sdkInt >= 30) {
            extensions.a(1000000)
        }
    }

    // True on API 33+, or on an API 32 preview build whose codename sorts at or after "Tiramisu".
    @JvmStatic
    fun a(): Boolean {
        return Build.VERSION.SDK_INT >= 33 ||
                (Build.VERSION.SDK_INT >= 32 &&
                        "REL" != Build.VERSION.CODENAME &&
                        Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT))
    }
}
