/*
 * Error state in the workbench effect flow, printed as Error(message=...).
 */
package app.workbench

/**************************************************
 * 错误结果
 ***************************************************/
data class ErrorResult(val message: String) : WorkbenchEffect() {
    override fun toString(): String = "Error(message=$message)"
}
