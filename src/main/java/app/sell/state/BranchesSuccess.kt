/*
 * Holds a branch list as the successful BranchState, printed as Success(branches=...).
 */
package app.sell.state

/**
 * 网点信息数据状态
 */
data class BranchesSuccess(val branches: List<Any>) : BranchState() {
    override fun toString(): String = "Success(branches=$branches)"
}
