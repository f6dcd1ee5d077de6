/*
 * Kind 0 returns a dispose handle; any other kind opens the String argument as a URL through a
 * view intent.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

class PayUrlLauncher(
    private val context: Context,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        // DisposableEffect body: hands back the dispose handle for this context
        0 -> ContextDisposableResult(context, 0)
        else -> {
            // A non-String or null arg makes this cast throw.
            val payUrl = arg as String
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payUrl))
            context.startActivity(intent)
            Unit
        }
    }
}
