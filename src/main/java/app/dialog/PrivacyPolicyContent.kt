/*
 * Builds the consent body for the user agreement and privacy policy: a title, a scrollable
 * paragraph with two tappable links, and reject and agree buttons side by side. Link taps are
 * resolved through string annotations attached to the text, and the tapped annotation's tag and
 * URL go to onLinkClick. The buttons call onReject and onAgree directly. An instance is built with
 * its callbacks and then invoked with a ColumnScope from the enclosing composable.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonVariant
import button.StyledButton
import com.bribelix.ibest.ui.theme.IBestTheme

class PrivacyPolicyContent(
    private val onLinkClick: (String, String) -> Unit,
    private val onReject: () -> Unit,
    private val onAgree: () -> Unit
) {
    
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 标题
                Text(
                    text = "用户协议和隐私政策",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = IBestTheme.colors.titleColor
                )
                
                Spacer(modifier = Modifier.height(16.dp))
                
                // 主要内容
                Box(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    val annotatedString = buildAnnotatedString {
                        append("感谢您选择示例应用！我们非常重视您的个人信息和隐私保护。\n\n")
                        append("在您使用本应用前，请认真阅读")
                        
                        // Each link is an annotation range. Its tag names which document it is and
                        // its annotation item holds the URL; both are passed to onLinkClick when
                        // the range is tapped.
                        pushStringAnnotation(tag = "user_agreement", annotation = "https://docs.example/user_privacy1.html")
                        withStyle(style = SpanStyle(color = IBestTheme.colors.linkColor, fontWeight = FontWeight.Bold)) {
                            append("《用户协议》")
                        }
                        // pop() closes the annotation opened just above, so the text that follows
                        // is not part of that link.
                        pop()
                        
                        append("与")
                        
                        pushStringAnnotation(tag = "privacy_policy", annotation = "https://docs.example/app_privacy1.html")
                        withStyle(style = SpanStyle(color = IBestTheme.colors.linkColor, fontWeight = FontWeight.Bold)) {
                            append("《隐私政策》")
                        }
                        pop()
                        
                        append("。如果您同意上述协议，请点击“同意”开始使用我们的服务。")
                    }
                    
                    // Hands the tag and link of the tapped annotation to the caller
                    val clickCallback = remember(annotatedString, onLinkClick) {
                        { offset: Int ->
                            annotatedString.getStringAnnotations(start = offset, end = offset)
                                .firstOrNull()?.let { annotation ->
                                    onLinkClick(annotation.tag, annotation.item)
                                }
                            // The safe-call chain evaluates to a nullable Unit, so the lambda ends
                            // with Unit to match the (Int) -> Unit type that onClick takes.
                            Unit
                        }
                    }
                    
                    ClickableText(
                        text = annotatedString,
                        style = TextStyle(
                            color = IBestTheme.colors.textColor,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.Start
                        ),
                        onClick = clickCallback
                    )
                }
                
                Spacer(modifier = Modifier.height(24.dp))
                
                // 底部按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    StyledButton(
                        text = "拒绝并退出",
                        onClick = onReject,
                        variant = ButtonVariant.DEFAULT,
                        pill = true,
                        modifier = Modifier.weight(1f)
                    )
                    
                    StyledButton(
                        text = "同意",
                        onClick = onAgree,
                        variant = ButtonVariant.PRIMARY,
                        pill = true,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
