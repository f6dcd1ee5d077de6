/*
 * Shows a 120dp-wide retry button whose click runs a SearchQueryHandler built from the held view
 * model and state.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import button.ButtonVariant
import button.StyledButton

class RetryButtonContent(
    private val viewModel: SalesmanManagementViewModel,
    private val state: State<*>,
) {

    @Composable
    fun ColumnScope.RetryButton() {
        // The click lambda is remembered keyed on viewModel and state, so it is rebuilt only when
        // either changes. Each click constructs a fresh handler with 0 as its third argument and
        // invokes it at once.
        StyledButton(
            variant = ButtonVariant.PRIMARY,
            onClick = remember(viewModel, state) { { SearchQueryHandler(viewModel, state, 0).invoke() } },
            text = "重试",
            modifier = Modifier.width(120.dp),
        )
    }
}
