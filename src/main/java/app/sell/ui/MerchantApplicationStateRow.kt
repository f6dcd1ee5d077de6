package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.MerchantApplicationItem

/**
 * An application's state as the first commit's MerchantApplicationCard draws it below the card (its file,
 * MerchantApplicationScreen.kt, stays out as a second copy of the page): the label and colour of its applyState, else
 * of its audit status, with 签约 or 查看批注 where the state has an action.
 */
@Composable
fun MerchantApplicationStateRow(item: MerchantApplicationItem, onNotice: (MerchantApplicationItem) -> Unit, onSign: () -> Unit) {
    val colors = LocalAppColors.current
    if (!item.auditStatus.isNullOrEmpty()) {
        val notice = item.beizhu
        // All three branches build the same button, and the order only decides which condition
        // is checked first. The last branch matches any non-null beizhu, including an empty
        // string.
        var reviewCommentInfo: Pair<String, () -> Unit>? = when {
            item.auditStatus == "RISK_APPROVING_ZHU" &&
                    (item.considerApply != "ALL_TYPE" || item.applyState == "APPLY_REJECT_ZHU") -> {
                Pair("查看批注", { onNotice(item) })
            }

            item.auditStatus == "PROCESSING" &&
                    item.applyState == "APPLY_REJECT_ZHU" -> {
                Pair("查看批注", { onNotice(item) })
            }

            notice != null -> {
                Pair("查看批注", { onNotice(item) })
            }

            else -> null
        }

        val apply = item.applyState
        // applyState is tested before status, so the first match in this order wins. For
        // example, an item with applyState "PROCESSING" shows 处理中 even if its status is
        // "PROCESSING", which alone would show 审批中.
        var applyStateInfo: Triple<String, Color, (() -> Unit)?> = when {
            apply == "LAST_STEP" -> {
                Triple("下一步", colors.primary, null)
            }

            apply == "TRANSFER_TEMPLATE" -> {
                Triple("填写转账模版", colors.primary, null)
            }

            apply == "AUDIT_APPROVING" -> {
                Triple("审核中", colors.warning, null)
            }

            apply == "AUDIT_REJECT_ZHU" -> {
                Triple("审核失败", colors.danger, null)
            }

            apply == "AUDIT_APPROVE_ZHU" -> {
                Triple("审核成功", colors.success, null)
            }

            apply == "AUDIT_APPLY" -> {
                Triple("预审核中", colors.warning, null)
            }

            apply == "AUDIT_FAIL" -> {
                Triple("预审核失败", colors.danger, null)
            }

            apply == "APPLY_NO_SET" -> {
                // APPLY_NO_SET is the only state built here with its own action; every other
                // state starts with a null action.
                Triple("签约", colors.primary, { onSign() })
            }

            apply == "APPLY_SET_SUCCESS" -> {
                Triple("成功", colors.success, null)
            }

            apply == "APPLY_SET_FAIL" -> {
                Triple("失败", colors.danger, null)
            }

            apply == "APPLY_REJECT" -> {
                Triple("驳回", colors.danger, null)
            }

            apply == "APPLY_APPROVING" -> {
                Triple("申请入网中", colors.warning, null)
            }

            apply == "VERIFY_REJECT_ZHU" -> {
                Triple("审核不通过", colors.danger, null)
            }

            apply == "VERIFY_APPROVING_ZHU" -> {
                Triple("审核未通过", colors.danger, null)
            }

            apply == "VERIFY_ZHU" -> {
                Triple("判定中", colors.warning, null)
            }

            apply == "HAND_SUCCESS" -> {
                Triple("入网成功", colors.success, null)
            }

            apply == "HAND_APPLY" -> {
                Triple("申请微信支付", colors.primary, null)
            }

            apply == "HAND_SECOND_PENDING" -> {
                Triple("复核中", colors.warning, null)
            }

            apply == "HAND_SUCCESS_KEY" -> {
                Triple("入网成功", colors.success, null)
            }

            apply == "HAND_ENTERING_KEY" -> {
                Triple("待录入密钥", colors.warning, null)
            }

            apply == "WAIT_DEBUG_KEY_ZHU" -> {
                Triple("申请入网中", colors.warning, null)
            }

            apply == "WAIT_DEBUG_ONE" -> {
                Triple("待上传测试单", colors.warning, null)
            }

            apply == "WAIT_DEBUG_TWO" -> {
                Triple("待上传测试单", colors.warning, null)
            }

            apply == "AUDIT_LAST" -> {
                Triple("审核中", colors.warning, null)
            }

            apply == "ON_DOCKING_ZHU" -> {
                Triple("待对接", colors.warning, null)
            }

            apply == "APPLY_SET_SIGN_START" -> {
                Triple("签约成功", colors.success, null)
            }

            apply == "APPLY_SET_ALIPAY_STATUS" -> {
                Triple("开通支付宝", colors.primary, null)
            }

            apply == "APPLY_SET_SECRET_KEY" -> {
                Triple("设置密钥", colors.primary, null)
            }

            apply == "APPLY_SET_UPLOAD_FALSE_STATUS" -> {
                Triple("不通过", colors.danger, null)
            }

            apply == "APPLY_SET_UPLOAD_SL_STATUS" -> {
                Triple("补录", colors.primary, null)
            }

            apply == "APPLY_SET_AISET_FAIL" -> {
                Triple("进件失败", colors.danger, null)
            }

            apply == "APPLY_SET_AISET_01STATUS" -> {
                Triple("签约重填", colors.primary, null)
            }

            apply == "APPLY_SET_AISET_02STATUS" -> {
                Triple("签约完成", colors.success, null)
            }

            apply == "APPLY_SET_AISET_03STATUS" -> {
                Triple("签约成功", colors.success, null)
            }

            apply == "APPLY_SET_AISET_04STATUS" -> {
                Triple("签约不通过", colors.danger, null)
            }

            apply == "APPLY_SET_SIGN_FENIIT" -> {
                Triple("费率变更", colors.warning, null)
            }

            apply == "APPLY_SET_CONTACT_TEMP" -> {
                Triple("联系人模版", colors.primary, null)
            }

            apply == "APPLY_AISET_NUMBER_ONE" -> {
                Triple("设置密钥一", colors.primary, null)
            }

            apply == "APPLY_AISET_NUMBER_TWO" -> {
                Triple("设置密钥二", colors.primary, null)
            }

            apply == "PROCESSING" -> {
                Triple("处理中", colors.warning, null)
            }

            // A beizhu that mentions 营业执照 is replaced by a fixed sentence. Any other non-empty
            // beizhu is shown as written, and an empty or null one falls back to 审核失败.
            item.auditStatus == "CHECK_FAIL" -> {
                val nb = item.beizhu
                val failText = when {
                    // isNullOrEmpty smart-casts nb to non-null, which lets the next branch
                    // call contains without a null check.
                    nb.isNullOrEmpty() -> "审核失败"
                    nb.contains("营业执照") -> "营业执照判定为无法参与营销活动"
                    else -> nb
                }
                Triple(failText, colors.danger, null)
            }

            item.auditStatus == "APPLICATION_APPROVING" -> {
                Triple("审批中", colors.warning, null)
            }

            item.auditStatus == "AUDIT_REJECT" -> {
                Triple("驳回", colors.danger, null)
            }

            item.auditStatus == "WAIT_DOCKING" -> {
                Triple("待对接", colors.warning, null)
            }

            item.auditStatus == "AUDITING" -> {
                Triple("风控审核中", colors.warning, null)
            }

            item.auditStatus == "APPROVE_SUCCESS" -> {
                Triple("已入网", colors.success, null)
            }

            item.auditStatus == "AUDIT_FREEZE" -> {
                Triple("审核失败", colors.danger, null)
            }

            item.auditStatus == "RISK_APPROVING" -> {
                val nb = item.beizhu
                val failText = when {
                    nb.isNullOrEmpty() -> "风控审中"
                    nb.contains("营业执照") -> "营业执照判定为无法参与营销活动"
                    else -> nb
                }
                Triple(failText, colors.warning, null)
            }

            item.auditStatus == "RISK_APPROVING_ZHU" -> {
                val nb = item.beizhu
                val failText = when {
                    // With no remark, this state reads 风控发回主任; a licence-related remark gets
                    // the same fixed sentence as CHECK_FAIL.
                    nb.isNullOrEmpty() -> "风控发回主任"
                    nb.contains("营业执照") -> "营业执照判定为无法参与营销活动"
                    else -> nb
                }
                Triple(failText, colors.warning, null)
            }

            item.auditStatus == "PROCESSING" -> {
                Triple("审批中", colors.warning, null)
            }

            item.auditStatus == "CHECK_APPROVING" -> {
                Triple("校检中", colors.primary, null)
            }

            item.auditStatus == "AUDIT_SIGN_FALSE" -> {
                // notice is the same beizhu value, so a server remark replaces the default
                // 进件失败 text.
                Triple(if (notice.isNullOrEmpty()) "进件失败" else notice, colors.danger, null)
            }

            item.auditStatus == "APPLY_REJECT_ZHU" -> {
                Triple("签约失败", colors.warning, null)
            }

            item.auditStatus == "DOUBLE_APPROVING" -> {
                Triple("复审中", colors.warning, null)
            }

            item.auditStatus == "DOUBLE_CHECK_FAIL" -> {
                Triple("复审失败", colors.danger, null)
            }

            item.auditStatus == "RISK_PROCESSING" -> {
                Triple("风控处理中", colors.warning, null)
            }

            item.auditStatus == "APPLY_CHANGE_RATE" -> {
                Triple("入网成功", colors.success, null)
            }

            item.auditStatus == "DEBUG_KEY" -> {
                Triple("待录入密钥", colors.warning, null)
            }

            item.auditStatus == "DEBUG_ONE" -> {
                Triple("待上传测试单", colors.warning, null)
            }

            item.auditStatus == "DEBUG_TWO" -> {
                Triple("待上传测试单", colors.warning, null)
            }

            item.auditStatus == "DEBUG_TWO_APPROVE" -> {
                Triple("审核中", colors.warning, null)
            }

            else -> {
                Triple("未知状态", colors.textSecondary, null)
            }
        }

        // Key-related states take over the review comment's action
        if (
            reviewCommentInfo != null &&
            (applyStateInfo.first == "待录入密钥" || applyStateInfo.first == "设置密钥")
        ) {
            // The takeover matches on the display text rather than the state code, so
            // HAND_ENTERING_KEY, DEBUG_KEY and APPLY_SET_SECRET_KEY qualify, but 设置密钥一 and
            // 设置密钥二 do not because the comparison is exact. Renaming either label silently
            // disables this.
            applyStateInfo = Triple(
                applyStateInfo.first,
                applyStateInfo.second,
                reviewCommentInfo.second
            )
            // Clearing the review comment moves onNotice onto the status button, so the card
            // shows one button labelled with the key state instead of a separate 查看批注 button.
            reviewCommentInfo = null
        }

        val (statusText, statusColor, statusAction) = applyStateInfo

        when {
            // A non-null review comment shows only the note button here; the status text is
            // not drawn in this case.
            reviewCommentInfo != null && reviewCommentInfo.second != null -> {
                StyledButton(
                    variant = ButtonVariant.OUTLINE,
                    size = ButtonSize.SMALL,
                    text = reviewCommentInfo.first,
                    textColor = colors.primary,
                    onClick = reviewCommentInfo.second
                )
            }

            // The status becomes a button only when it carries an action, e.g. 签约 calling
            // onSign, or a key state that took over onNotice.
            reviewCommentInfo == null && statusAction != null -> {
                StyledButton(
                    variant = ButtonVariant.OUTLINE,
                    size = ButtonSize.SMALL,
                    text = statusText,
                    textColor = statusColor,
                    onClick = statusAction
                )
            }

            reviewCommentInfo != null && statusAction != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    StyledButton(
                        variant = ButtonVariant.OUTLINE,
                        size = ButtonSize.SMALL,
                        text = reviewCommentInfo.first,
                        textColor = colors.primary,
                        onClick = reviewCommentInfo.second!!
                    )
                    StyledButton(
                        variant = ButtonVariant.OUTLINE,
                        size = ButtonSize.SMALL,
                        text = statusText,
                        textColor = statusColor,
                        onClick = statusAction!!
                    )
                }
            }

            // With no review comment and no action, the status is plain coloured text.
            reviewCommentInfo == null && statusAction == null -> {
                Text(
                    text = statusText,
                    style = TextStyle(
                        color = statusColor,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                )
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = statusText,
                        style = TextStyle(
                            color = statusColor,
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp
                        )
                    )
                    if (statusAction != null) {
                        StyledButton(
                            variant = ButtonVariant.OUTLINE,
                            size = ButtonSize.SMALL,
                            text = statusText,
                            textColor = statusColor,
                            onClick = statusAction
                        )
                    }
                }
            }
        }
    }
}
