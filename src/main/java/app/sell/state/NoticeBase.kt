package app.sell.state

/**
 * State of the people-goods report: DiscountRow (the first value), TeamReportSuccess with the built
 * table, ErrorNotice2 with a message.
 */
abstract class NoticeBase
