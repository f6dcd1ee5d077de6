/*
 * Runs one navigation step, chosen by an integer kind, on a shared NavController, so one class can
 * serve many click handlers. Most kinds call navigateUp or popBackStack, several navigate to a
 * fixed route string, and one navigates to login with builder options. One shows a success message
 * before going up. Each branch returns Unit.
 */
package app.sell.ui;

import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;
import app.navigation.NavBuilderCallback;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {

    /**
     * Every branch uses this controller, and only kind 28 checks it for null first.
     */
    public final androidx.navigation.NavController navigator;

    public NavigationAction(androidx.navigation.NavController navController, int i) {
        this.kind = i;
        this.navigator = navController;
    }
    /**
     * Set at construction. Values 0 to 28 have their own case, and any other value, including a
     * negative one, falls to the default navigateUp.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        // kind selects the navigation step to run
        switch (kind) {
            case 0:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 1:
                // Kinds 1, 9 and 16 call popBackStack; kind 28 does the same behind a null check.
                // The remaining unnamed cases call navigateUp.
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 5:
                // Kinds 5 and 10 both open the team_performance route.
                this.navigator.navigate("team_performance");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.navigator.navigate("salesman_select");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navigator.navigate("people_goods_report");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navigator.navigate("team_info");
                return kotlin.Unit.INSTANCE;
            case 9:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.navigator.navigate("team_performance");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navigator.navigate("wallet_selection");
                return kotlin.Unit.INSTANCE;
            case 12:
                // NavBuilderCallback is built with 22 and then applied to the options builder for
                // the login route. What it sets lies in that class.
                NavBuilderCallback navBuilderCallback = new NavBuilderCallback(22);
                this.navigator.navigate("login", b -> { navBuilderCallback.invoke(b); return kotlin.Unit.INSTANCE; });
                return kotlin.Unit.INSTANCE;
            case 13:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 19:
                // Shows a fixed success message through InvoiceTitleWrapper.showSuccess with
                // AppContext.context, then goes up one level.
                InvoiceTitleWrapper.showSuccess(AppContext.context, "还货成功");
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.navigate("salesman_pending_stock");
                return kotlin.Unit.INSTANCE;
            case 23:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.navigator.navigate("sell_bling_create");
                return kotlin.Unit.INSTANCE;
            case 27:
                this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.navigation.NavController navController = this.navigator;
                // When the controller is null this branch does nothing and still returns Unit.
                if (navController != null) {
                    navController.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            // Reached for any kind above 28 or below 0.
            default:
                    this.navigator.navigateUp();
                return kotlin.Unit.INSTANCE;
        }
    }
}
