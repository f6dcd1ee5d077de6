/*
 * Turns a FilterResult into a call to one of two handlers, chosen by fallbackMode.
 */
package app.sell.ui

import app.selector.FilterResult

class ResultHandler(
    private val fallbackMode: Boolean,
    private val fallbackHandler: (String, String) -> Unit,
    private val resultHandler: (String, String, String, String) -> Unit,

    private val title: String,

    private val message: String
) : (FilterResult) -> Unit {
    override fun invoke(result: FilterResult) {
        val secondaryValue = result.secondaryValue
        val primaryValue = result.primaryValue
        // When fallbackMode is false, only the two result values go to fallbackHandler. When it is
        // true, resultHandler gets title and message before them.
        if (!fallbackMode) {
            fallbackHandler(primaryValue, secondaryValue)
        } else {
            resultHandler(title, message, primaryValue, secondaryValue)
        }
    }
}
