package app.ui.compose

/** UiAction under the name its team-disband and copy-waybill callers give it. */
typealias DisbandTeamAction = UiAction
