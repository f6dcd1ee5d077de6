/*
 * Binds one order item to a no-argument callback: a kind of 0 copies the item's serialId to the
 * clipboard and shows a short toast, and any other kind opens the dialer for the item's logistics
 * phone.
 */
package app.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bribelix.android.company.data.model.OrderItem

internal class OrderItemAction(
    private val context: Context,
    private val item: OrderItem,
    private val kind: Int, // 0 = copy serialId, else = dial logistics phone
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("订单编号", item.serialId))
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only fills in the number with the tel: scheme, so the user still
                    // places the call and no call permission is needed.
                    data = Uri.parse("tel:${item.logisticsPhone}")
                }
                context.startActivity(intent)
            }
        }
    }
}
