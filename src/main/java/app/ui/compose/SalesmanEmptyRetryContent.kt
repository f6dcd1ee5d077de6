/*
 * Shows a 120dp primary retry button only when showRetry is true, and otherwise draws nothing. A
 * tap builds a SearchQueryHandler from the view model and loadState and invokes it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.StyledButton
import button.ButtonVariant
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel

class SalesmanEmptyRetryContent(
    private val showRetry: Boolean,
    private val viewModel: SalesmanManagementViewModel,
    private val loadState: State<*>
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
            if (showRetry) {
                // The remembered lambda stays stable across recompositions, but a fresh
                // SearchQueryHandler is constructed on every click because construction sits
                // inside the lambda.
                StyledButton(
                    modifier = Modifier.width(120.dp),
                    variant = ButtonVariant.PRIMARY,
                    text = "重试",
                    onClick = remember(viewModel, loadState) {
                        { SearchQueryHandler(viewModel, loadState, 2).invoke() }
                    }
                )
            }
        }
}
