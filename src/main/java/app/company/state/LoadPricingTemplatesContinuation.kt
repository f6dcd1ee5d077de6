/*
 * Fills the view model's pricing template options from the repository, turning each returned
 * template into an option built from its name and id.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

// Loads the pricing templates; falls back to the two built-in templates when the response isn't a success.
internal suspend fun UserPermissionsViewModel.loadPricingTemplates() {
    val state = uiState
    try {
        val response = userRepository.getAllPricingTemplates()
        // A null response counts as a failure, so it also falls back to the built-in list below.
        if (response?.code == 200) {
            state.value = state.value.copy(pricingTemplates = response.data?.list?.map { PricingTemplateOption(it.name, it.id) } ?: emptyList())
        } else {
            state.value = state.value.copy(
                pricingTemplates = listOf(
                    PricingTemplateOption("无底薪", "ff80808187792d72018779ff176b0116"),
                    PricingTemplateOption("有底薪", "ff80808187792d72018779ff176b0115"),
                )
            )
        }
    } catch (e: Exception) {
        // An exception only sets error and leaves any template list loaded earlier in place.
        state.value = state.value.copy(error = e.message ?: "加载定价模板失败")
    }
}
