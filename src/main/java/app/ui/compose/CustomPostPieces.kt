package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.CustomPostUiState
import app.icons.Icon
import app.invoice.InvoiceTitleWrapper
import app.ui.text.navBar
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.flow.update
import toast.AppContext

/** Title row with a back arrow that pops the screen. */
@Composable
fun NavigateBackTopBar(title: String, navigator: NavController) {
    navBar(title = title, onBack = { navigator.popBackStack() })
}

/** A rounded card on the theme's card background. */
@Composable
fun SurfaceCard(modifier: Modifier = Modifier, cornerRadius: Dp = 8.dp, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(cornerRadius)
    Column(modifier = modifier.clip(shape).background(IBestTheme.colors.cardBackground, shape), content = content)
}

/** The edit and delete icons of a post card (ComposeLambdaConstants.java, ComposableSingleton kinds 1 and 2). */
object ComposeLambdaConstants {
    val customPostEditLabel: @Composable () -> Unit = { Icon("edit", color = IBestTheme.colors.primary, size = 18.sp) }
    val customPostDeleteLabel: @Composable () -> Unit = { Icon("delete", color = IBestTheme.colors.danger, size = 18.sp) }
}

/** Shows the state's error as a toast once, then clears it (CustomPostErrorEffect.java). */
fun CustomPostErrorEffect(state: State<CustomPostUiState>, model: CustomPostViewModel) {
    val error = state.value.error ?: return
    InvoiceTitleWrapper.showError(AppContext.context, error)
    model._state.update { it.copy(error = null) }
}

/** Shows the success toast once after a save, then resets the flag (CustomPostSaveEffect.java). */
fun CustomPostSaveEffect(state: State<CustomPostUiState>, model: CustomPostViewModel) {
    if (!state.value.saveSuccess) return
    InvoiceTitleWrapper.showSuccess(AppContext.context, "保存成功")
    model._state.update { it.copy(saveSuccess = false) }
}
