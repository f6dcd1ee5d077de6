/*
 * Shows a user's avatar clipped to a circle that fills whatever space the caller gives it, loading
 * the avatar string with Coil when it is non-empty and otherwise showing a bundled drawable.
 */
package app.feebalance.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import app.user.UserInfo
import com.bribelix.android.user.R

@Composable
fun UserInfoAvatar(user: UserInfo) {
    if (user.avatar.isNotEmpty()) {
        // The same drawable is used as placeholder and error image, so loading, a failed load and
        // an empty avatar all look alike.
        AsyncImage(
            model = user.avatar,
            contentDescription = "用户头像",
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.ic_launcher_background),
            error = painterResource(R.drawable.ic_launcher_background),
            contentScale = ContentScale.Crop
        )
    } else {
        // Unlike the loaded image, this one has no Crop scale and so uses Image's default fit.
        Image(
            painter = painterResource(R.drawable.ic_launcher_background),
            contentDescription = "用户头像",
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
        )
    }
}
