package app.login

/**
 * Forum counts on the profile page: ClearedState before they load, ProfileCountsState with the counts.
 */
abstract class CountState
