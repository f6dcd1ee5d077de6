package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** ViewModel helpers as the screens call them. */
object ViewModelHelper {
    /** The flow's current value as Compose state. */
    @Composable
    fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
}
