/*
 * Shows a salesman's permission editor and a reusable pricing product card. The screen turns its
 * navigation argument into a SalesmanItem and hands it with its userId to
 * UserPermissionsViewModel, which loads the permissions. It then watches the view model's uiState
 * and pops back once a submit reports success. The top bar and the body are drawn by
 * UserPermissionsTopBar and UserPermissionsContent, which get the state, the view model, the
 * NavController and the userId. PricingProductCard draws one PricingProductItem as a bordered card
 * with its image or a placeholder, its name and its rebate.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.core.MoneyFormat
import coil.compose.AsyncImage
import com.bribelix.android.company.data.model.PricingProductItem
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.google.gson.Gson
import java.net.URLDecoder
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun UserPermissionsScreen(
    navController: NavController,
    salesmanItemJson: String,
    viewModel: UserPermissionsViewModel = hiltViewModel(),
) {
    // The collected State is read through state.value in the effects below, so each emission of
    // uiState brings a recomposition with the latest values.
    val state = viewModel.uiState.collectAsState()

    // The salesman arrives URL-encoded as JSON; unreadable input leaves the user id empty.
    val decodedJson = try {
        URLDecoder.decode(salesmanItemJson, "UTF-8")
    } catch (e: Exception) {
        ""
    }
    // A failed parse yields a null salesman rather than a crash, and loadPermissions then receives
    // null together with the empty userId.
    val salesman = try {
        Gson().fromJson(decodedJson, SalesmanItem::class.java)
    } catch (e: Exception) {
        null
    }
    // A missing salesman or userId falls back to an empty string, which still serves as the key
    // for the load effect.
    val userId = salesman?.userId ?: ""

    // Keyed on userId, so the load runs once on entry and runs again only if the decoded id
    // changes, not on every recomposition.
    LaunchedEffect(userId) {
        viewModel.loadPermissions(salesman, userId)
    }

    // Reruns whenever submitSuccess changes, and the explicit == true check treats both null and
    // false as not done, so the screen stays open until a submit succeeds.
    LaunchedEffect(state.value.submitSuccess) {
        if (state.value.submitSuccess == true) {
            navController.popBackStack()
        }
    }

    // The Scaffold's inner padding is handed to the content so that it lays out below the top bar.
    Scaffold(
        topBar = { UserPermissionsTopBar(navController) },
    ) { padding ->
        UserPermissionsContent(padding, state, viewModel, navController, userId)
    }
}

/**
 * Shows the product as a bordered card: a square image area, a name that always takes two lines,
 * and the rebate in yuan under a fixed label.
 */
@Composable
fun PricingProductCard(item: PricingProductItem) {
    val colors = IBestTheme.colors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .border(0.5.dp, colors.border, RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Product Image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .background(colors.placeholderBackground),
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty coverImg skips the image request and shows a centered placeholder icon.
            // Crop fills the square box and trims the overflow.
            if (item.product.coverImg.isNotEmpty()) {
                AsyncImage(
                    model = item.product.coverImg,
                    contentDescription = item.product.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Image,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = colors.placeholderIcon,
                    )
                }
            }
        }

        // The name below has minLines and maxLines both set to 2, which gives every card's name
        // block the same height. A blank or whitespace-only name shows a fallback label.
        Spacer(Modifier.height(8.dp))

        // Product Name
        Text(
            text = item.product.name.trim()
                .ifEmpty { "未命名商品" },
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            minLines = 2,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(Modifier.height(4.dp))

        // Price Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The value under this label is item.rebate passed through MoneyFormat.centsToYuan
                // and shown with a ¥ prefix.
                Text(
                    text = "拿货价",
                    color = colors.textSecondary,
                    fontSize = 10.sp,
                )

                // 显示拿货价
                Text(
                    text = "¥${MoneyFormat.centsToYuan(item.rebate)}",
                    color = colors.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
