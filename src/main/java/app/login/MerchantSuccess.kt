/*
 * RefreshState result with a nullable merchant number, printed as Success(merchantNo=…).
 */
package app.login

/**
 * 商户信息状态
 */
data class MerchantSuccess(val merchantNo: String?): RefreshState() {
    override fun toString(): String = "Success(merchantNo=$merchantNo)"
}
