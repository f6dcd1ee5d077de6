package app.defaults

/**
 * State of the apprentice list: ApprenticeListLoading, ApprenticeListSuccess or
 * ApprenticeListError.
 */
sealed class ApprenticeListResult
