package app.navigation;

import H2.r_2;

import s0.D_2;

import U2.a_2;

/**
 * Uses the same index-dispatch scheme as RouteClickHandler, but its indices are separate. Index 2
 * here is unrelated to index 2 there.
 */
public final class FinanceRouteHandler implements a_2 {
    public final int routeIndex;
    public final D_2 navigator;

    public FinanceRouteHandler(D_2 navController, int routeIndex) {
        super();
        this.routeIndex = routeIndex;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Indices outside 0 to 28, including negative ones, fall to the default. The default opens
        // "merchant_fee_setting" instead of calling q() or r(), so an unexpected index still
        // navigates to a screen.
        switch (this.routeIndex) {
            case 0:
                this.navigator.q();
                return r_2.a;
            case 1:
                this.navigator.q();
                return r_2.a;
            case 2:
                // Indices 2 and 25 both open "company_and_legal_person". Change both if that
                // destination's name changes.
                D_2.p(this.navigator, "company_and_legal_person", null, 6);
                return r_2.a;
            case 3:
                this.navigator.r();
                return r_2.a;
            case 4:
                this.navigator.r();
                return r_2.a;
            case 5:
                this.navigator.r();
                return r_2.a;
            case 6:
                this.navigator.r();
                return r_2.a;
            case 7:
                this.navigator.q();
                return r_2.a;
            case 8:
                this.navigator.q();
                return r_2.a;
            case 9:
                this.navigator.q();
                return r_2.a;
            case 10:
                this.navigator.r();
                return r_2.a;
            case 11:
                this.navigator.r();
                return r_2.a;
            // Only cases 12, 22 and 23 check navigator for null. When it is null they do nothing
            // and still return r_2.a. Every other case dereferences navigator directly and throws
            // NullPointerException if it is null.
            case 12: {
                D_2 navController = this.navigator;
                if (navController != null) {
                    navController.r();
                }
                return r_2.a;
            }
            case 13:
                this.navigator.r();
                return r_2.a;
            case 14:
                this.navigator.r();
                return r_2.a;
            case 15:
                this.navigator.r();
                return r_2.a;
            case 16:
                D_2.p(this.navigator, "deposit_detail", null, 6);
                return r_2.a;
            case 17:
                D_2.p(this.navigator, "wallet_distribution", null, 6);
                return r_2.a;
            case 18:
                D_2.p(this.navigator, "settlement_log", null, 6);
                return r_2.a;
            case 19:
                D_2.p(this.navigator, "wallet_distribution_summary", null, 6);
                return r_2.a;
            case 20:
                this.navigator.q();
                return r_2.a;
            case 21:
                this.navigator.q();
                return r_2.a;
            case 22: {
                D_2 navController = this.navigator;
                if (navController != null) {
                    navController.r();
                }
                return r_2.a;
            }
            case 23: {
                D_2 navController = this.navigator;
                if (navController != null) {
                    // The navigation call sits inside the null check, so a null navigator skips
                    // it.
                    D_2.p(navController, "invoice_order_list", null, 6);
                }
                return r_2.a;
            }
            case 24:
                this.navigator.r();
                return r_2.a;
            case 25:
                D_2.p(this.navigator, "company_and_legal_person", null, 6);
                return r_2.a;
            case 26:
                D_2.p(this.navigator, "merchant_account", null, 6);
                return r_2.a;
            case 27:
                D_2.p(this.navigator, "merchant_balance_change", null, 6);
                return r_2.a;
            case 28:
                D_2.p(this.navigator, "merchant_withdrawal_record", null, 6);
                return r_2.a;
            default:
                D_2.p(this.navigator, "merchant_fee_setting", null, 6);
                return r_2.a;
        }
    }
}
