/*
 * Declares the Error case of BranchState, which carries a message string.
 */
package app.sell.state

data class Error(val message: String) : BranchState()
