/*
 * Performs one of several navigation actions on a captured NavController, chosen by a variant
 * fixed at construction. It takes no arguments and returns Unit, so one class can serve many click
 * handlers. Depending on the variant, it calls navigateUp, calls popBackStack, or passes a route
 * string to NavController.p. Some variants check the controller for null before acting, and others
 * use it directly.
 */
package app.ui.compose;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which navigation action this callback performs
    public final int variant;
    /**
     * Cases 0, 1, 2, 4, 7, 8, 9, 10 and 27 do nothing when this is null. Every other case
     * dereferences it directly, so it must be non-null for them.
     */
    public final NavController $navController;

    public NavigationAction(NavController navController, int i) {
        this.variant = i;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        NavController navController = this.$navController;
        switch (i) {
            case 0:
                if (navController != null) {
                    navController.navigateUp();
                }
                break;
            case 1:
                if (navController != null) {
                    NavController.p(navController, "create_business_trip_team?id={id}&name={name}&leaderUserId={leaderUserId}&warehouseUserId={warehouseUserId}", null, 6);
                }
                break;
            case 2:
                if (navController != null) {
                    navController.popBackStack();
                }
                break;
            case 3:
                navController.popBackStack();
                break;
            case 4:
                if (navController != null) {
                    navController.popBackStack();
                }
                break;
            // Cases 5, 6, 11 to 24, 26 and 28 all navigate up without a null check. They differ
            // only in the variant number callers pass.
            case 5:
                navController.navigateUp();
                break;
            case 6:
                navController.navigateUp();
                break;
            case 7:
                if (navController != null) {
                    NavController.p(navController, "trip_member_inventory?leaderShopId={leaderShopId}", null, 6);
                }
                break;
            case 8:
                if (navController != null) {
                    // The concatenation yields the route "team_member_add_stock?type=team".
                    NavController.p(navController, "team_member_add_stock?type=".concat("team"), null, 6);
                }
                break;
            case 9:
                if (navController != null) {
                    NavController.p(navController, "pending_stock_confirmation", null, 6);
                }
                break;
            case 10:
                if (navController != null) {
                    navController.popBackStack();
                }
                break;
            case 11:
                navController.navigateUp();
                break;
            case 12:
                navController.navigateUp();
                break;
            case 13:
                navController.navigateUp();
                break;
            case 14:
                navController.navigateUp();
                break;
            case 15:
                navController.navigateUp();
                break;
            case 16:
                navController.navigateUp();
                break;
            case 17:
                navController.navigateUp();
                break;
            case 18:
                navController.navigateUp();
                break;
            case 19:
                navController.navigateUp();
                break;
            case 20:
                navController.navigateUp();
                break;
            case 21:
                navController.navigateUp();
                break;
            case 22:
                navController.navigateUp();
                break;
            case 23:
                navController.navigateUp();
                break;
            case 24:
                navController.navigateUp();
                break;
            case 25:
                // Unlike the other route cases, this one calls NavController.p without checking
                // the controller for null.
                NavController.p(navController, "submit_letter", null, 6);
                break;
            case 26:
                navController.navigateUp();
                break;
            case 27:
                if (navController != null) {
                    NavController.p(navController, "fee_account_recharge", null, 6);
                }
                break;
            case 28:
                navController.navigateUp();
                break;
            // Any variant above 28 or below 0 pops the back stack, with no null check.
            default:
                navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
