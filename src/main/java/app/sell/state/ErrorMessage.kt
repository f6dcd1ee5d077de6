package app.sell.state

/**
 * 错误信息
 *
 * @property message 错误信息
 */
data class DistributionListPanelError(val message: String) : DistributionListPanel() {
    /**
     * Prints as Error(...) instead of the generated class-name form.
     */
    override fun toString(): String = "Error(message=$message)"
}
