package app.sell.state

/** The report screens' time filter: the last week, this month, the last month, the last half year, or chosen days. */
enum class DateRangeType { LAST_WEEK, THIS_MONTH, LAST_MONTH, LAST_HALF_YEAR, CUSTOM }
