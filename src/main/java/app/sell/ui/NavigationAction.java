package app.sell.ui;

import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;
import app.navigation.NavBuilderCallback;

/**
 * Click action whose behaviour is picked by kind. Each kind value is fixed by the caller that
 * creates it.
 */
public final class NavigationAction implements U2.a_2 {

    public final s0.D_2 navigator;

    public NavigationAction(s0.D_2 navController, int i) {
        this.kind = i;
        this.navigator = navController;
    }
    public final int kind;

    /**
     * Several kinds run the same step, so changing one case does not change the other kinds that
     * share its behaviour.
     */
    @Override
    public final Object invoke() {
        // kind selects the navigation step to run
        switch (kind) {
            case 0:
                this.navigator.r();
                return H2.r_2.a;
            case 1:
                this.navigator.q();
                return H2.r_2.a;
            case 2:
                this.navigator.r();
                return H2.r_2.a;
            case 3:
                this.navigator.r();
                return H2.r_2.a;
            case 4:
                this.navigator.r();
                return H2.r_2.a;
            case 5:
                // Route strings must match the registered destinations exactly, or navigation
                // fails at runtime.
                s0.D_2.p(this.navigator, "team_performance", null, 6);
                return H2.r_2.a;
            case 6:
                s0.D_2.p(this.navigator, "salesman_select", null, 6);
                return H2.r_2.a;
            case 7:
                s0.D_2.p(this.navigator, "people_goods_report", null, 6);
                return H2.r_2.a;
            case 8:
                s0.D_2.p(this.navigator, "team_info", null, 6);
                return H2.r_2.a;
            case 9:
                this.navigator.q();
                return H2.r_2.a;
            case 10:
                s0.D_2.p(this.navigator, "team_performance", null, 6);
                return H2.r_2.a;
            case 11:
                s0.D_2.p(this.navigator, "wallet_selection", null, 6);
                return H2.r_2.a;
            case 12:
                // Login navigation passes a builder callback that configures the navigation
                // options.
                NavBuilderCallback navBuilderCallback = new NavBuilderCallback(22);
                this.navigator.n("login", navBuilderCallback);
                return H2.r_2.a;
            case 13:
                this.navigator.r();
                return H2.r_2.a;
            case 14:
                this.navigator.r();
                return H2.r_2.a;
            case 15:
                this.navigator.r();
                return H2.r_2.a;
            case 16:
                this.navigator.q();
                return H2.r_2.a;
            case 17:
                this.navigator.r();
                return H2.r_2.a;
            case 18:
                this.navigator.r();
                return H2.r_2.a;
            case 19:
                // The success message is shown before navigating, so it still appears after this
                // screen leaves.
                InvoiceTitleWrapper.showSuccess(AppContext.INSTANCE, "还货成功");
                this.navigator.r();
                return H2.r_2.a;
            case 20:
                this.navigator.r();
                return H2.r_2.a;
            case 21:
                this.navigator.r();
                return H2.r_2.a;
            case 22:
                s0.D_2.p(this.navigator, "salesman_pending_stock", null, 6);
                return H2.r_2.a;
            case 23:
                this.navigator.r();
                return H2.r_2.a;
            case 24:
                this.navigator.r();
                return H2.r_2.a;
            case 25:
                this.navigator.r();
                return H2.r_2.a;
            case 26:
                s0.D_2.p(this.navigator, "sell_bling_create", null, 6);
                return H2.r_2.a;
            case 27:
                this.navigator.r();
                return H2.r_2.a;
            // Only this kind checks for a null navigator. Every other kind throws
            // NullPointerException if it is null.
            case 28:
                s0.D_2 navController = this.navigator;
                if (navController != null) {
                    navController.q();
                }
                return H2.r_2.a;
            // Any kind outside 0 to 28 falls back to the same step as most cases.
            default:
                    this.navigator.r();
                return H2.r_2.a;
        }
    }
}
