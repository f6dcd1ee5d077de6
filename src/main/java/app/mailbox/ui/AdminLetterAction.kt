package app.mailbox.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bribelix.android.mailbox.data.AdminLetter

/** The letter page's phone action, as ManagerInfoCardContent builds it (kind 1): dials the letter's manager. */
class AdminLetterAction(
    private val letter: AdminLetter,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = callPhone(context, letter.managerPhone)
}

/** Puts [phone] into the dialer (ACTION_DIAL places no call, so it needs no permission); no number, nothing. */
fun callPhone(context: Context, phone: String?) {
    if (phone != null) context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
