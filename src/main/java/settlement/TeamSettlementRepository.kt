package settlement

import android.content.Context
import app.billing.data.CompanyRepository
import com.bribelix.android.company.api.TeamSettlementApiService

/**
 * The company repository as the team screens get it: the team-settlement service comes from the
 * main Retrofit, the company service and the user store from the shared CompanyRepository.
 */
class TeamSettlementRepository(
    context: Context,
    teamSettlementApi: TeamSettlementApiService,
    companyRepository: CompanyRepository
) : CompanyRepository(companyRepository.companyApi, teamSettlementApi, companyRepository.userManager)
