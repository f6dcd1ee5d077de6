/*
 * Two-argument callback that writes a picker's results into two Compose states owned by the
 * caller. Kind 0 takes an image Uri with an optional File, stores them as a PendingUploadTarget
 * and sets the second state to false. Every other kind stores two Calendar values unchanged.
 * Anything that reads these states recomposes after the writes.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.Calendar

/**
 * Writes the two values handed over by a picker into two states
 */
class PickerCallback(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val kind: Int
) : (Any?, Any?) -> Unit {
    /**
     * Arguments are cast per kind, so a wrong type throws ClassCastException before either state
     * is written.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                first as Uri
                // The File may be null; only the Uri is required.
                second as File?
                println("Image picked - Uri: $first, File: $second")
                firstState.value = PendingUploadTarget(
                    uri = first,
                    file = second
                )
                // False is written whether or not a File came with the Uri.
                secondState.value = false
            }
            1 -> {
                first as Calendar
                second as Calendar
                firstState.value = first
                secondState.value = second
            }
            2 -> {
                first as Calendar
                second as Calendar
                firstState.value = first
                secondState.value = second
            }
            else -> {
                first as Calendar
                second as Calendar
                firstState.value = first
                secondState.value = second
            }
        }
    }
}
