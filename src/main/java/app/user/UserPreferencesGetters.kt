/*
 * Provides suspend getters over UserPreferences.teamFlow, one per stored field; each suspends
 * until the flow emits, takes that first value and stops collecting.
 */
package app.user

import kotlinx.coroutines.flow.first

// One field each of the stored user (teamFlow), read once: ProfileViewModel fills the profile from them
// before the server answers.
suspend fun UserPreferences.getTeamName(): String = teamFlow.first().teamName
/**
 * Each getter collects the flow anew, so reading several fields costs several reads, and a write
 * to the store in between can mix values from different snapshots. Only getEthnic is declared to
 * return null.
 */
suspend fun UserPreferences.getEthnic(): String? = teamFlow.first().ethnic
suspend fun UserPreferences.getRole(): String = teamFlow.first().role
suspend fun UserPreferences.getUnionId(): String = teamFlow.first().unionId
suspend fun UserPreferences.getNickName(): String = teamFlow.first().nickName
suspend fun UserPreferences.getIdCard(): String = teamFlow.first().idCard
suspend fun UserPreferences.getUserShopId(): String = teamFlow.first().userShopId
suspend fun UserPreferences.getTeamStockShopId(): String = teamFlow.first().teamStockShopId
suspend fun UserPreferences.getMobile(): String = teamFlow.first().mobile
suspend fun UserPreferences.getAvatar(): String = teamFlow.first().avatar
suspend fun UserPreferences.getPaymentWay(): Boolean = teamFlow.first().paymentWay
suspend fun UserPreferences.getUserId(): Int = teamFlow.first().userId
suspend fun UserPreferences.hasBind(): Boolean = teamFlow.first().hasBind
suspend fun UserPreferences.isTripLeader(): Boolean = teamFlow.first().isTripLeader
suspend fun UserPreferences.getTeamId(): String = teamFlow.first().teamId
suspend fun UserPreferences.getManagerShopId(): String = teamFlow.first().managerShopId
/**
 * isBanned yields the stored Int as it stands, not a Boolean.
 */
suspend fun UserPreferences.isBanned(): Int = teamFlow.first().isBanned
suspend fun UserPreferences.getRoleNames(): List<String> = teamFlow.first().roleNames
suspend fun UserPreferences.getManagerOrgId(): String = teamFlow.first().managerOrgId
suspend fun UserPreferences.getStatus(): String = teamFlow.first().status
