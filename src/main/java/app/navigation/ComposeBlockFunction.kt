/*
 * Renders one of two composable bodies, chosen by kind: kind 0 shows the login screen built from
 * the captured NavController and UserPreferences, and any other kind draws one member-sale row
 * from the captured state and handler.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.login.ui.loginScreen
import app.sell.state.TripTeamDetailUiState
import app.sell.ui.TeamSaleListLambda
import app.sell.ui.memberSaleRow
import app.user.UserPreferences
import com.bribelix.android.sell.data.model.TeamMemberSaleItem

class ComposeBlockFunction(
    private val kind: Int,
    private val captured0: Any?,
    private val captured1: Any?
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
        0 -> {
        loginScreen(
            navController = captured0 as NavController,
            userPreferences = captured1 as UserPreferences
        )
    }
        else -> {
        // The second argument is the row index and the first is ignored; an index outside
        // memberSales throws.
        val index = p2 as Int
        val state = captured1 as State<TripTeamDetailUiState>
        val memberSale: TeamMemberSaleItem = state.value.memberSales[index]
        // Keying on both the handler and the state keeps one click wrapper across recompositions,
        // and rebuilds it only when either of them changes.
        val onClick = remember(captured0, state) {
            TeamSaleListLambda(captured0 as Function3<Any?, Any?, Any?, Any?>, state)
        }
        memberSaleRow(memberSale, index, onClick)
    }
    }
        return Unit
    }
}
