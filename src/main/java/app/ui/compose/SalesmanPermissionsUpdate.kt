/*
 * Navigates to the user_permissions route, carrying the salesman as Gson JSON in the path.
 */
package app.ui.compose

import androidx.navigation.NavController
import com.bribelix.android.sell.data.model.SalesmanItem
import com.google.gson.Gson
import java.net.URLEncoder

class SalesmanPermissionsUpdate(
	private val salesman: SalesmanItem,
	private val repository: NavController,
	private val kind: Int
) : () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> {
				val json = Gson().toJson(salesman)
				// Encoding keeps JSON punctuation from breaking the route, so {"a":1} becomes
				// %7B%22a%22%3A1%7D.
				val encoded = URLEncoder.encode(json, "UTF-8")
				repository.navigate("user_permissions/$encoded")
			}
			else -> {
				val json = Gson().toJson(salesman)
				val encoded = URLEncoder.encode(json, "UTF-8")
				repository.navigate("user_permissions/$encoded")
			}
		}
	}
}
