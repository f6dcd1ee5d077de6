/*
 * Renders the user permissions body as a full-size lazy column. The class takes the state, view
 * model, navigator and user id at construction. When invoked with padding, it applies that padding
 * and fills the column by running LazyListSectionLambda with those values and the constant 11.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.company.lazylist.LazyListSectionLambda
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

/**
 * permissionState is typed State<*>, so this class never reads its value and only passes it on.
 */
internal class UserPermissionsContentLambda(

    private val permissionState: State<*>,

    private val viewModel: UserPermissionsViewModel,

    private val navigator: NavController,

    private val userId: String,

) : ColumnContent<PaddingValues> {

    @Composable

    override fun invoke(p1: PaddingValues) {

        // Padding is applied before background, so the background color covers only the inner
        // area. Spacing of 0.dp leaves the sections touching.
        LazyColumn(

            modifier = Modifier

                .fillMaxSize()

                .padding(p1)

                .background(LocalAppColors.current.background),

            verticalArrangement = Arrangement.spacedBy(0.dp)

        ) {

            // A fresh LazyListSectionLambda is created on each invocation and invoked with this
            // LazyListScope as its receiver.
            LazyListSectionLambda(viewModel, permissionState, navigator, userId, 11).invoke(this)

        }

    }

}
