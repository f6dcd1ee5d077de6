/*
 * Renders merchant application records and the screen that hosts them. MerchantApplicationCard
 * turns one MerchantApplicationItem into a card. Its applyType picks the card's label and route,
 * and its trailing block combines auditStatus, applyState and beizhu into a status text, a colour
 * and up to two actions: viewing the note via onNotice and signing via onSign.
 * MerchantApplicationScreen collects five view model state flows, copies any status error into a
 * local message and flag, and sets up an image picker whose upload target depends on a shared
 * flag, then hands all of it to MerchantApplicationContent. ActionGridButton and
 * MerchantApplyInfoRow are small layout pieces.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.components.ScreenContainer as PageContainer
import app.sell.state.error
import app.ui.picker.rememberImagePicker
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.MerchantApplicationItem
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

/**
 * A primary small button whose box takes 30% of the parent's width with 12dp below it; enabled is
 * inverted into StyledButton's disabled flag, so the default true gives a clickable button.
 */
@Composable
fun ActionGridButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth(0.3f)
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        StyledButton(
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.PRIMARY,
            size = ButtonSize.SMALL,
            text = text,
            disabled = !enabled,
            onClick = onClick
        )
    }
}

/**
 * Builds one application record card. onNotice receives the item itself, onSign is also used by
 * the status button for APPLY_NO_SET, and onNotify, onSign and onCancel are forwarded to
 * MerchantApplicationCardContent.
 */
@Composable
fun MerchantApplicationCard(
    item: MerchantApplicationItem,
    onNotice: (MerchantApplicationItem) -> Unit,
    onCancel: () -> Unit,
    onSign: () -> Unit,
    onNotify: (Int) -> Unit
) {
    // Read once and reused for the label colour and every status colour below.
    val colors = LocalAppColors.current
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        label = when (item.applyType) {
            // Types 0, 1 and 20 share one label. Any value not listed falls to else and shows its
            // raw number, so applyType 4 gives "未知类型(4)".
            0, 1, 20 -> "基础入网"
            2 -> "当日结算"
            3 -> "商户转账"
            5 -> "微信支付"
            6 -> "私户提现"
            7 -> "微信扫码支付"
            10 -> "费率变更"
            11 -> "证照变更"
            else -> "未知类型(${item.applyType})"
        },
        contentPadding = PaddingValues(16.dp),
        route = when (item.applyType) {
            // The route table is not the label table: types 7 and 11 have labels of their own but
            // no route entry, so they route to "description" like every unknown type.
            0, 1, 20 -> "manager"
            2 -> "cash-back-record"
            3 -> "exchange"
            5 -> "wechat-moments"
            6 -> "cash-o"
            10 -> "records"
            else -> "description"
        },
        labelColor = colors.primary,
        content = {
            // The record's status tag (RowContentLambda's default kind), then its merchant, then its number, time and actions.
            MerchantApplicationStatusTag(item)
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null merchant name or number is shown as "-" instead of an empty value.
                MerchantApplyInfoRow(
                    label = "商户名称",
                    value = item.merchantName ?: "-"
                )
                MerchantApplyInfoRow(
                    label = "商户号",
                    value = item.merchantNo ?: "-"
                )
            }
            Spacer(Modifier.height(8.dp))
            MerchantApplicationCardContent(item, colors, onNotify, onSign, onCancel)
        }
    ) {
        // Nothing is drawn in this block when auditStatus is null or empty, even if applyState or
        // beizhu are set, because both lookups below sit inside this check.
        if (!item.auditStatus.isNullOrEmpty()) {
            val notice = item.beizhu
            // Pairs the note button's label with a click that passes the item to onNotice. All
            // three branches build the same pair and differ only in when a note is offered. It is
            // a var because the key-state rule below may move its action into the status triple
            // and clear it.
            var reviewCommentInfo: Pair<String, () -> Unit>? = when {
                // RISK_APPROVING_ZHU offers the note unless considerApply is "ALL_TYPE". Even
                // then, an applyState of APPLY_REJECT_ZHU brings the note back.
                item.auditStatus == "RISK_APPROVING_ZHU" &&
                        (item.considerApply != "ALL_TYPE" || item.applyState == "APPLY_REJECT_ZHU") -> {
                    Pair("查看批注", { onNotice(item) })
                }

                item.auditStatus == "PROCESSING" &&
                        item.applyState == "APPLY_REJECT_ZHU" -> {
                    Pair("查看批注", { onNotice(item) })
                }

                // Any non-null beizhu offers the note whatever the statuses are, an empty string
                // included.
                notice != null -> {
                    Pair("查看批注", { onNotice(item) })
                }

                else -> null
            }

            val apply = item.applyState
            // Holds the status text, its colour and an optional click. Every applyState branch is
            // tested before any auditStatus branch, so a listed applyState wins. For example,
            // auditStatus "CHECK_FAIL" with applyState "HAND_SUCCESS" yields "入网成功" in the success
            // colour. auditStatus is consulted only when applyState matches none of the listed
            // values.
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

                // This is the only branch that carries its own action; it wires the status button
                // to onSign.
                apply == "APPLY_NO_SET" -> {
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

                // applyState "PROCESSING" gives "处理中". The auditStatus "PROCESSING" branch further
                // down gives "审批中" and is reached only when applyState matches no listed value.
                apply == "PROCESSING" -> {
                    Triple("处理中", colors.warning, null)
                }

                // The CHECK_FAIL text comes from beizhu. A null or empty note gives the default
                // text, a note containing "营业执照" is replaced by a fixed sentence, and any other
                // note is shown as it stands. RISK_APPROVING and RISK_APPROVING_ZHU below use the
                // same three-way rule with their own defaults and the warning colour.
                item.auditStatus == "CHECK_FAIL" -> {
                    val nb = item.beizhu
                    val failText = when {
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

                // This is the same auditStatus as the first review-comment branch, so a card in
                // this state may also carry the note button.
                item.auditStatus == "RISK_APPROVING_ZHU" -> {
                    val nb = item.beizhu
                    val failText = when {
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
                    // Shows beizhu directly when it is non-empty, otherwise "进件失败".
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
                    // Unmatched statuses show this text in the secondary text colour with no
                    // action.
                    Triple("未知状态", colors.textSecondary, null)
                }
            }

            // Key-related states take over the review comment's action
            if (
                reviewCommentInfo != null &&
                (applyStateInfo.first == "待录入密钥" || applyStateInfo.first == "设置密钥")
            ) {
                // The match is on exact display text, so "设置密钥一" and "设置密钥二" do not qualify. For
                // example, applyState HAND_ENTERING_KEY (or auditStatus DEBUG_KEY) with a non-null
                // beizhu gives "待录入密钥", and clicking it now opens the note.
                applyStateInfo = Triple(
                    applyStateInfo.first,
                    applyStateInfo.second,
                    reviewCommentInfo.second
                )
                // Clearing it keeps the note from appearing twice, once as its own button and once
                // behind the status button.
                reviewCommentInfo = null
            }

            val (statusText, statusColor, statusAction) = applyStateInfo

            // The first four cases cover every combination of note present or absent and status
            // action present or absent. They choose between one button, two buttons side by side,
            // or plain status text.
            when {
                // A non-null review comment with no status action shows only the note button here;
                // the status text is not drawn in this case.
                reviewCommentInfo != null && statusAction == null -> {
                    // When there is a note but no status action, only the outline note button
                    // appears in the primary colour.
                    StyledButton(
                        variant = ButtonVariant.OUTLINE,
                        size = ButtonSize.SMALL,
                        text = reviewCommentInfo.first,
                        textColor = colors.primary,
                        onClick = reviewCommentInfo.second
                    )
                }

                // With a status action and no note, a single outline button shows the status text
                // in the status colour. This is reached by APPLY_NO_SET, or through the key-state
                // handover above.
                reviewCommentInfo == null && statusAction != null -> {
                    StyledButton(
                        variant = ButtonVariant.OUTLINE,
                        size = ButtonSize.SMALL,
                        text = statusText,
                        textColor = statusColor,
                        onClick = statusAction
                    )
                }

                // With both present, the note button sits on the left and the status button on the
                // right. For example, APPLY_NO_SET with a beizhu shows "查看批注" and "签约".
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

                // With no note and no action, the status is plain 14sp medium text in the status
                // colour.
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
}

/**
 * viewModel defaults to the Compose viewModel() from the current ViewModelStoreOwner;
 * navController has no default and must be passed.
 */
@Composable
fun MerchantApplicationScreen(
    viewModel: MerchantApplicationViewModel = viewModel(),
    navController: NavController
) {
    // Each flow is collected on its own, so a new value in any of them recomposes this screen; the
    // current values are read when MerchantApplicationContent is built.
    val stepDataState = viewModel.stepState.collectAsState()
    val formDataState = viewModel.formState.collectAsState()
    val uiState = viewModel.statusState.collectAsState()
    val imageUrlState = viewModel.imageState.collectAsState()
    val applyTypeState = viewModel.contractState.collectAsState()

    // The UriHandler is passed down under the name context.
    val context = LocalUriHandler.current
    // Both are held with remember, so they keep their values across recompositions and are reset
    // only when this composable leaves composition.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var notice by remember { mutableStateOf(false) }

    val state = uiState.value

    // Keyed on the whole status state, so the effect reruns for each new state object. It copies
    // the error only when it is non-null, so a later state without an error leaves the earlier
    // message and flag unchanged.
    LaunchedEffect(state) {
        if (state.error != null) {
            errorMessage = state.error
            notice = true
        }
    }

    // This flag chooses the upload target for a picked image: true uploads a transfer file, false
    // uploads a contract file. The 私户提现 dialog's uploaders set it before they launch the picker.
    val shouldTransferCheck = remember { mutableStateOf(true) }

    // The callback gets the picked uri and an id and forwards both, with the uri as a string. The
    // flag is read when the callback runs, not when the picker is created, so setting it before
    // launching decides the upload. Only the launch function is kept and handed down.
    val getImageFromGallery = rememberImagePicker { uri, id ->
        if (shouldTransferCheck.value) {
            viewModel.uploadTransferFile(id, uri.toString())
        } else {
            viewModel.uploadContractFile(id, uri.toString())
        }
    }.launch

    // PageContainer is the import alias of ScreenContainer and wraps the whole content.
    PageContainer {
        MerchantApplicationContent(
            imageUrlList = imageUrlState.value,
            applyTypeState = applyTypeState.value,
            viewModel = viewModel,
            navController = navController,
            formDataState = formDataState.value,
            context = context,
            stepDataState = stepDataState.value,
            errorMessgae = errorMessage,
            notice2 = notice,
            getImageFromGallery = getImageFromGallery,
            shouldTransferCheck = shouldTransferCheck,
            uiState = state
        )
    }
}

/**
 * Shows the label on the left in the secondary colour and the value pushed to the right edge by
 * SpaceBetween in the primary colour with medium weight, both at 14sp. Callers pass "-" for
 * missing values.
 */
@Composable
fun MerchantApplyInfoRow(label: String, value: String) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = TextStyle(color = colors.textSecondary, fontSize = 14.sp)
        )
        Text(
            text = value,
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
