package app.defaults

/**
 * Shown while loadApprentices waits for the list.
 */
object ApprenticeListLoading : ApprenticeListResult()
