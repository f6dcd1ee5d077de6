/*
 * Maps a fixed index to a single NavController step for use as a no-argument callback, following
 * the same pattern as FinanceRouteHandler but with its own table. Each invoke reads the two fields
 * set in the constructor, runs one popBackStack, navigateUp or navigate call, and returns
 * Unit.INSTANCE. Two branches pass an extra argument object along with the route name; the rest
 * navigate by name alone.
 */
package app.navigation;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/**
 * One class backs many click handlers. routeIndex is fixed at construction and picks the action.
 * Every branch returns Unit.INSTANCE, whatever action it ran.
 */
public final class RouteClickHandler implements Function0 {
    public final int routeIndex;
    /**
     * Every branch dereferences this without a null check, so a handler built with a null
     * controller throws NullPointerException on its first invoke, whatever its index.
     */
    public final NavController navigator;

    public RouteClickHandler(NavController navController, int routeIndex) {
        super();
        this.routeIndex = routeIndex;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 are listed; any other value, such as 29 or -5, takes the default and pops
        // the back stack, so an out-of-range index behaves exactly like index 1.
        switch (this.routeIndex) {
            // Most indices here only go back; just indices 4, 7, 15, 16, 18 and 24 open a named
            // route.
            case 0:
                // The result of navigateUp and popBackStack is discarded here and in every other
                // branch, so invoke behaves the same whether or not anything was left to go back
                // to.
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 1:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 4:
                // Route names are plain strings, so a misspelling compiles and only shows up when
                // the route is used. The trailing 6 is passed unchanged in every NavController.p call here.
                this.navigator.navigate("add_address");
                return Unit.INSTANCE;
            case 5:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 7:
                // The order list and invoice list go through n() with an options object instead of
                // NavController.p. The int given to the options differs: 28 here, 0 for invoices.
                this.navigator.navigate("order_list", new OrderListNavOptions(28));
                return Unit.INSTANCE;
            case 8:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 15:
                // A fresh options object is built on each invoke, so nothing carries over between
                // clicks through it.
                this.navigator.navigate("invoice_list", new InvoiceListNavOptions(0));
                return Unit.INSTANCE;
            case 16:
                this.navigator.navigate("invoice_title_management");
                return Unit.INSTANCE;
            case 17:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navigator.navigate("add_invoice_title");
                return Unit.INSTANCE;
            case 19:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 21:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 22:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 23:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 24:
                this.navigator.navigate("bank_card_list");
                return Unit.INSTANCE;
            case 25:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 26:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 27:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 28:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            default:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
