/*
 * Turns a string option key into an action, dispatching on a mode fixed at construction: mode 1
 * handles one set of keys, and every other mode handles a second set. Each key either navigates
 * the NavController to a route, changes a Compose state that the caller observes, or launches a
 * WeChat mini program. The same fields play different roles in each mode, so the two constructors
 * fill them differently and invoke casts them back to match. Keys that no branch recognizes go to
 * an optional callback, and without one a fixed placeholder message is written into a String
 * state.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.UrlUtils
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**
 * 按 mode 分派：1、3 处理选项点击（0、2 的 LazyColumn 内容在 ListContentHandler）。
 */
class NavOptionHandler : (Any?) -> Unit {
    /**
     * Chooses the key table in invoke: 1 selects the first set, any other value selects the
     * second; it never changes after construction.
     */
    val mode: Int
    val firstState: Any?
    val secondState: Any?
    val navigator: Any?
    val titleState: Any?
    val fallbackState: Any?
    val flagState: State<*>

    /**
     * The caller picks the mode; 3 uses this form, and any value other than 1 takes
     * the else branch.
     */
    constructor(
        firstState: Any?,
        navigator: NavController?,
        secondState: Any?,
        fallbackState: Any?,
        titleState: MutableState<*>,
        flagState: MutableState<*>,
        mode: Int
    ) {
        // Fields are stored as passed, so for modes other than 1 the caller must supply firstState
        // and secondState as Strings, titleState as a Boolean state, flagState as a String state
        // and fallbackState as an optional (String) -> Unit.
        this.mode = mode
        this.firstState = firstState
        this.navigator = navigator
        this.secondState = secondState
        this.fallbackState = fallbackState
        this.titleState = titleState
        this.flagState = flagState
    }

    /**
     * Builds a mode 1 handler; these parameter types are the same types that the mode 1 branch of
     * invoke casts each field back to.
     */
    constructor(
        navigator: NavController?,
        firstState: WorkbenchViewModel,
        secondState: ((String) -> Unit)?,
        titleState: MutableState<String>,
        flagState: MutableState<Boolean>,
        fallbackState: MutableState<String?>
    ) {
        this.mode = 1
        this.navigator = navigator
        this.firstState = firstState
        this.secondState = secondState
        this.titleState = titleState
        this.flagState = flagState
        this.fallbackState = fallbackState
    }

    /**
     * A null or non-String event throws at the cast in either branch, so callers must pass the
     * option key string.
     */
    override fun invoke(event: Any?) {
        when (this.mode) {
            1 -> {
                val eventName = event as String
                // A null navigator is allowed, because every navigate call below goes through a
                // safe call and is simply skipped.
                val navController = this.navigator as NavController?
                val onboardingViewModel = this.firstState as WorkbenchViewModel
                // promotion_warning opens no route; it clears the String in titleState and sets
                // flagState to true, and the caller's composition reacts to both.
                when (eventName) {
                    "material_library" -> {
                        // When the WeChat api is null the tap does nothing at all and shows no
                        // message.
                        if (onboardingViewModel.weChatManager.api != null) {
                            onboardingViewModel.weChatManager.launchMiniProgram(
                                0,
                                onboardingViewModel.appConfig.getMaterialLibraryMiniProgramId(),
                                "pages/index/index"
                            )
                        }
                    }

                    "my_trip_team_stats" -> navController?.navigate("trip_team_stats")
                    "my_promotion" -> {
                        navController?.navigate("user_promotion")
                    }

                    "salesman_promotion_view" -> navController?.navigate("salesman_promotion")
                    "promotion_system" -> navController?.navigate("promotion")
                    "promotion_warning" -> {
                        (titleState as MutableState<String>).value = ""
                        (flagState as MutableState<Boolean>).value = true
                    }

                    "my_apprentices" -> (navController as? NavController)?.navigate("apprentice_list")
                    else -> {
                        // The callback in secondState receives every key not matched above, and
                        // only when it is null does fallbackState receive the placeholder message.
                        val callback = secondState as ((String) -> Unit)?
                        if (callback != null) {
                            callback(eventName)
                        } else {
                            (fallbackState as MutableState<String>).value = "功能待上线，敬请期待"
                        }
                    }
                }
            }

            else -> {
                val eventName = event as String
                val navController = this.navigator as NavController?
                val longState = this.firstState as String
                // anti_counterfeit_query sets titleState, which is a Boolean state in this mode,
                // to true instead of navigating.
                when (eventName) {
                    "return_to_hq_history" -> (navController as? NavController)?.navigate(
                        UrlUtils.buildTripStockHistoryUrl("refund", null, null)
                    )

                    "return_to_hq" -> (navController as? NavController)?.navigate("trip_refund_stock")
                    "confirm_member_return" -> (navController as? NavController)?.navigate("refundStockList")
                    "anti_counterfeit_query" -> (titleState as MutableState<Boolean>).value = true

                    "team_inventory" -> (navController as? NavController)?.navigate("trip_stock_inventory")
                    "hq_add_goods_history" -> (navController as? NavController)?.navigate(
                        UrlUtils.buildTripStockHistoryUrl("add", null, null)
                    )

                    "add_goods" -> (navController as? NavController)?.navigate("team_member_add_stock?type=team")
                    "daily_performance" -> {
                        // A non-empty firstState builds a detail route: with firstState "T1" and
                        // secondState "S9" the route is "trip_team_detail/T1/S9". An empty
                        // firstState goes to performance_statistics, and secondState is cast only
                        // in the non-empty case.
                        if (longState.isNotEmpty()) {
                            (navController as? NavController)?.navigate(
                                "trip_team_detail/" + longState + "/" + (secondState as String)
                            )
                        } else {
                            (navController as? NavController)?.navigate("performance_statistics")
                        }
                    }

                    else -> {
                        // In this mode the callback for unknown keys comes from fallbackState and
                        // the message goes to flagState, the reverse of how mode 1 uses these
                        // fields.
                        val callback = fallbackState as ((String) -> Unit)?
                        if (callback != null) {
                            callback(eventName)
                        } else {
                            (flagState as MutableState<String>).value = "功能待上线，敬请期待"
                        }
                    }
                }
            }
        }
    }
}
