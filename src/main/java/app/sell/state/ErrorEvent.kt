/*
 * An event that carries one error message as an EventBase subtype.
 */
package app.sell.state

data class ErrorEvent(val message: String) : EventBase()
