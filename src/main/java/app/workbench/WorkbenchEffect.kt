package app.workbench

/**************************************************
 * 商学院令牌获取的状态：获取中、成功（SuccessResult2）、失败（ErrorResult）
 ***************************************************/
sealed class WorkbenchEffect

/** 获取中 */
object EduTokenEvent : WorkbenchEffect() {
    override fun toString(): String = "Loading"
}

object WorkbenchDefaults {
    /** The page opens fetching its token. */
    val emptyState: WorkbenchEffect = EduTokenEvent
}
