/*
 * Chooses one of four report cards for a lazy list item from an integer section index. Each card
 * reads its loading flag and data from the view model on every composition. Sections 0 and 2 share
 * one statistics card, fed by personal and team data respectively.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bribelix.android.sell.viewmodel.SellViewModel

class ReportSectionLambda(
    private val viewModel: SellViewModel,
    private val section: Int
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only 0, 1 and 2 pick specific cards. Any other value, such as 3 or -1, falls to the
        // teams card.
        when (section) {
            // Seller figures sit one level deeper under data.seller, so a missing data or seller
            // passes null for every figure instead of failing.
            0 -> businessReportDataCard(
                title = "数据统计",
                isLoading = viewModel.myData().isLoading,
                totalOrder = viewModel.myData().data?.seller?.totalOrder,
                totalUser = viewModel.myData().data?.seller?.totalUser,
                notLogistics = viewModel.myData().data?.seller?.notLogistics,
                wecomUser = viewModel.myData().data?.seller?.wecomUser,
                logistics = viewModel.myData().data?.seller?.logistics,
                jqUser = viewModel.myData().data?.seller?.jqUser
            )
            1 -> battleRankingCard(
                isLoading = viewModel.battleRanking().isLoading,
                ranking = viewModel.battleRanking().data
            )
            // This uses the same card and title as section 0, but the figures come directly from
            // the team data object.
            2 -> businessReportDataCard(
                title = "数据统计",
                isLoading = viewModel.myTeamData().isLoading,
                totalOrder = viewModel.myTeamData().data?.totalOrder,
                totalUser = viewModel.myTeamData().data?.totalUser,
                notLogistics = viewModel.myTeamData().data?.notLogistics,
                wecomUser = viewModel.myTeamData().data?.wecomUser,
                logistics = viewModel.myTeamData().data?.logistics,
                jqUser = viewModel.myTeamData().data?.jqUser
            )
            else -> battleTeamsCard(
                isLoading = viewModel.battleTeams().isLoading,
                teams = viewModel.battleTeams().data
            )
        }
    }
}
