/*
 * Binds a navigation callback to one fixed route string chosen by caseIndex, so a handler can be
 * passed around as a no-argument function. Invoking it calls onNavigate once with that string and
 * returns Unit. Indexes 0 to 28 each map to their own route, with 16 passing null, and every other
 * index falls back to add_stock_records.
 */
package app.ui.compose;

public final class RouteNavigationCallback implements kotlin.jvm.functions.Function0 {
    // Selects which route is passed to the navigation callback
    public final int caseIndex;
    /**
     * Receives the route. Its return value is ignored, so invoke returns Unit whatever this
     * callback produces.
     */
    public final kotlin.jvm.functions.Function1 onNavigate;

    /**
     * The index is not checked here. It is only read when invoke runs, so an out-of-range index
     * silently picks the default route.
     */
    public RouteNavigationCallback(kotlin.jvm.functions.Function1 onNavigate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        // Each case forwards one literal route: for example, caseIndex 5 sends product_price and
        // caseIndex 24 sends mailbox. Routes are matched by exact index, so a new route needs an
        // unused index rather than shifting the existing ones.
        switch (this.caseIndex) {
            case 0:
                this.onNavigate.invoke("salesman");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onNavigate.invoke("resignation");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onNavigate.invoke("team");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onNavigate.invoke("order");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onNavigate.invoke("stock");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.onNavigate.invoke("product_price");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.onNavigate.invoke("add_history");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onNavigate.invoke("refund_history");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.onNavigate.invoke("child_sales");
                return kotlin.Unit.INSTANCE;
            case 9:
                this.onNavigate.invoke("team_settlement");
                return kotlin.Unit.INSTANCE;
            case 10:
                this.onNavigate.invoke("customer_assets");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.onNavigate.invoke("customer_leads_management");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.onNavigate.invoke("major_customer");
                return kotlin.Unit.INSTANCE;
            case 13:
                this.onNavigate.invoke("large_customer_orders");
                return kotlin.Unit.INSTANCE;
            case 14:
                this.onNavigate.invoke("debt");
                return kotlin.Unit.INSTANCE;
            case 15:
                this.onNavigate.invoke("verification");
                return kotlin.Unit.INSTANCE;
            // Case 16 is the only branch that passes null, so onNavigate has to accept a null
            // route without failing.
            case 16:
                this.onNavigate.invoke((Object) null);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.onNavigate.invoke("my_apprentices");
                return kotlin.Unit.INSTANCE;
            case 18:
                this.onNavigate.invoke("promotion_system");
                return kotlin.Unit.INSTANCE;
            case 19:
                this.onNavigate.invoke("salesman_promotion_view");
                return kotlin.Unit.INSTANCE;
            case 20:
                this.onNavigate.invoke("my_promotion");
                return kotlin.Unit.INSTANCE;
            case 21:
                this.onNavigate.invoke("my_trip_team_stats");
                return kotlin.Unit.INSTANCE;
            case 22:
                this.onNavigate.invoke("material_library");
                return kotlin.Unit.INSTANCE;
            case 23:
                this.onNavigate.invoke("promotion_warning");
                return kotlin.Unit.INSTANCE;
            case 24:
                this.onNavigate.invoke("mailbox");
                return kotlin.Unit.INSTANCE;
            case 25:
                this.onNavigate.invoke("letter_management");
                return kotlin.Unit.INSTANCE;
            case 26:
                this.onNavigate.invoke("personal_add_stock");
                return kotlin.Unit.INSTANCE;
            case 27:
                this.onNavigate.invoke("inventory");
                return kotlin.Unit.INSTANCE;
            case 28:
                this.onNavigate.invoke("return_confirmation");
                return kotlin.Unit.INSTANCE;
            // The default serves index 29 and also any unknown or negative index, so an invalid
            // index navigates to add_stock_records instead of throwing.
            default:
                this.onNavigate.invoke("add_stock_records");
                return kotlin.Unit.INSTANCE;
        }
    }
}
