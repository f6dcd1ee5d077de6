/*
 * Turns a fixed index into one navigation step on a NavController, packaged as a no-argument
 * function so a single class can serve as many different callbacks. Both fields are set once in
 * the constructor and read on each invoke; nothing else is shared. Each call runs exactly one
 * popBackStack, navigateUp or navigate-to-route call and then returns Unit.INSTANCE, so the caller
 * never learns which action ran or whether it did anything.
 */
package app.navigation;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class FinanceRouteHandler implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default route.
     */
    public final int routeIndex;
    /**
     * Stored as given, with no check in the constructor, so a null controller is accepted here;
     * whether it is then tolerated depends on the branch routeIndex picks.
     */
    public final NavController navigator;

    public FinanceRouteHandler(NavController navController, int routeIndex) {
        super();
        this.routeIndex = routeIndex;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.routeIndex) {
            case 0:
                // The boolean results of popBackStack and navigateUp are dropped in every branch,
                // so an empty back stack goes unnoticed by the caller.
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Index 2 and index 25 lead to the same route, so renaming that route means
                // changing both string literals.
                this.navigator.navigate("company_and_legal_person");
                return Unit.INSTANCE;
            case 3:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 5:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 6:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 7:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 11:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            // Only cases 12, 22 and 23 check navigator for null. When it is null they do nothing
            // and still return Unit.INSTANCE. Every other case dereferences navigator directly and throws
            // NullPointerException if it is null.
            case 12: {
                NavController navController = this.navigator;
                if (navController != null) {
                    navController.navigateUp();
                }
                return Unit.INSTANCE;
            }
            case 13:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 15:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 16:
                this.navigator.navigate("deposit_detail");
                return Unit.INSTANCE;
            case 17:
                this.navigator.navigate("wallet_distribution");
                return Unit.INSTANCE;
            case 18:
                this.navigator.navigate("settlement_log");
                return Unit.INSTANCE;
            case 19:
                this.navigator.navigate("wallet_distribution_summary");
                return Unit.INSTANCE;
            case 20:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 21:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 22: {
                NavController navController = this.navigator;
                if (navController != null) {
                    navController.navigateUp();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                NavController navController = this.navigator;
                if (navController != null) {
                    navController.navigate("invoice_order_list");
                }
                return Unit.INSTANCE;
            }
            case 24:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 25:
                this.navigator.navigate("company_and_legal_person");
                return Unit.INSTANCE;
            case 26:
                this.navigator.navigate("merchant_account");
                return Unit.INSTANCE;
            case 27:
                this.navigator.navigate("merchant_balance_change");
                return Unit.INSTANCE;
            case 28:
                this.navigator.navigate("merchant_withdrawal_record");
                return Unit.INSTANCE;
            // Reached for 29 and above and for any negative index; for example, a handler built
            // with routeIndex 40 or -1 opens merchant_fee_setting rather than failing.
            default:
                this.navigator.navigate("merchant_fee_setting");
                return Unit.INSTANCE;
        }
    }
}
