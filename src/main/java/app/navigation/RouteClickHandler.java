package app.navigation;

import H2.r_2;

import s0.D_2;

import U2.a_2;

/**
 * One class backs many click handlers. routeIndex is fixed at construction and picks the action.
 * Every branch returns r_2.a, whatever action it ran.
 */
public final class RouteClickHandler implements a_2 {
    public final int routeIndex;
    public final D_2 navigator;

    public RouteClickHandler(D_2 navController, int routeIndex) {
        super();
        this.routeIndex = routeIndex;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 are listed. Any other value, including a negative one, runs the default,
        // which calls q() like most listed cases. Renumbering cases silently changes what an
        // existing caller's index does.
        switch (this.routeIndex) {
            case 0:
                this.navigator.r();
                return r_2.a;
            case 1:
                this.navigator.q();
                return r_2.a;
            case 2:
                this.navigator.q();
                return r_2.a;
            case 3:
                this.navigator.q();
                return r_2.a;
            case 4:
                // Route names are plain strings, so a misspelling compiles and only shows up when
                // the route is used. The trailing 6 is passed unchanged in every D_2.p call here.
                D_2.p(this.navigator, "add_address", null, 6);
                return r_2.a;
            case 5:
                this.navigator.q();
                return r_2.a;
            case 6:
                this.navigator.q();
                return r_2.a;
            case 7:
                // The order list and invoice list go through n() with an options object instead of
                // D_2.p. The int given to the options differs: 28 here, 0 for invoices.
                this.navigator.n("order_list", new OrderListNavOptions(28));
                return r_2.a;
            case 8:
                this.navigator.q();
                return r_2.a;
            case 9:
                this.navigator.q();
                return r_2.a;
            case 10:
                this.navigator.q();
                return r_2.a;
            case 11:
                this.navigator.q();
                return r_2.a;
            case 12:
                this.navigator.q();
                return r_2.a;
            case 13:
                this.navigator.q();
                return r_2.a;
            case 14:
                this.navigator.r();
                return r_2.a;
            case 15:
                this.navigator.n("invoice_list", new InvoiceListNavOptions(0));
                return r_2.a;
            case 16:
                D_2.p(this.navigator, "invoice_title_management", null, 6);
                return r_2.a;
            case 17:
                this.navigator.q();
                return r_2.a;
            case 18:
                D_2.p(this.navigator, "add_invoice_title", null, 6);
                return r_2.a;
            case 19:
                this.navigator.q();
                return r_2.a;
            case 20:
                this.navigator.r();
                return r_2.a;
            case 21:
                this.navigator.r();
                return r_2.a;
            case 22:
                this.navigator.q();
                return r_2.a;
            case 23:
                this.navigator.q();
                return r_2.a;
            case 24:
                D_2.p(this.navigator, "bank_card_list", null, 6);
                return r_2.a;
            case 25:
                this.navigator.q();
                return r_2.a;
            case 26:
                this.navigator.q();
                return r_2.a;
            case 27:
                this.navigator.q();
                return r_2.a;
            case 28:
                this.navigator.r();
                return r_2.a;
            default:
                this.navigator.q();
                return r_2.a;
        }
    }
}
