package app.sell.state

/** 报表的时间范围：近一周、本月、近 30 天、近半年或自定义起止日期。 */
enum class DateRangeType {
    LAST_WEEK,
    THIS_MONTH,
    LAST_MONTH,
    LAST_HALF_YEAR,
    CUSTOM
}
