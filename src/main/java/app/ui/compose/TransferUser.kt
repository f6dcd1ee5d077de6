package app.ui.compose

/** 转让用户信息 */
data class TransferUser(
    val id: String,
    val name: String,
    val mobile: String,
)
