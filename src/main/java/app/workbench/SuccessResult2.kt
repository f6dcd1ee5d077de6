/*
 * Success state carrying a page URL, printed as Success(url=...).
 */
package app.workbench

/**************************************************
 * 成功结果
 ***************************************************/
data class SuccessResult2(val url: String) : WorkbenchEffect() {
    override fun toString(): String = "Success(url=$url)"
}
