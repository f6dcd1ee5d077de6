/*
 * A notice that carries one error message as a NoticeBase subtype.
 */
package app.sell.state

data class ErrorNotice2(val message: String) : NoticeBase()
