package app.ui.compose;

/**
 * Sends one fixed route name to onNavigate, chosen by caseIndex. Callers depend on this
 * index-to-route order, so inserting or renumbering a case sends existing callers to different
 * screens.
 */
public final class RouteNavigationCallback implements U2.a_2 {
    // Selects which route is passed to the navigation callback
    public final int caseIndex;
    public final U2.c_2 onNavigate;

    /**
     * caseIndex is fixed at construction, so each instance always sends the same route.
     */
    public RouteNavigationCallback(U2.c_2 onNavigate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.onNavigate.invoke("salesman");
                return H2.r_2.a;
            case 1:
                this.onNavigate.invoke("resignation");
                return H2.r_2.a;
            case 2:
                this.onNavigate.invoke("team");
                return H2.r_2.a;
            case 3:
                this.onNavigate.invoke("order");
                return H2.r_2.a;
            case 4:
                this.onNavigate.invoke("stock");
                return H2.r_2.a;
            case 5:
                this.onNavigate.invoke("product_price");
                return H2.r_2.a;
            case 6:
                this.onNavigate.invoke("add_history");
                return H2.r_2.a;
            case 7:
                this.onNavigate.invoke("refund_history");
                return H2.r_2.a;
            case 8:
                this.onNavigate.invoke("child_sales");
                return H2.r_2.a;
            case 9:
                this.onNavigate.invoke("team_settlement");
                return H2.r_2.a;
            case 10:
                this.onNavigate.invoke("customer_assets");
                return H2.r_2.a;
            case 11:
                this.onNavigate.invoke("customer_leads_management");
                return H2.r_2.a;
            case 12:
                this.onNavigate.invoke("major_customer");
                return H2.r_2.a;
            case 13:
                this.onNavigate.invoke("large_customer_orders");
                return H2.r_2.a;
            case 14:
                this.onNavigate.invoke("debt");
                return H2.r_2.a;
            case 15:
                this.onNavigate.invoke("verification");
                return H2.r_2.a;
            case 16:
                // Index 16 passes null instead of a route name, so onNavigate must accept null.
                this.onNavigate.invoke((Object) null);
                return H2.r_2.a;
            case 17:
                this.onNavigate.invoke("my_apprentices");
                return H2.r_2.a;
            case 18:
                this.onNavigate.invoke("promotion_system");
                return H2.r_2.a;
            case 19:
                this.onNavigate.invoke("salesman_promotion_view");
                return H2.r_2.a;
            case 20:
                this.onNavigate.invoke("my_promotion");
                return H2.r_2.a;
            case 21:
                this.onNavigate.invoke("my_trip_team_stats");
                return H2.r_2.a;
            case 22:
                this.onNavigate.invoke("material_library");
                return H2.r_2.a;
            case 23:
                this.onNavigate.invoke("promotion_warning");
                return H2.r_2.a;
            case 24:
                this.onNavigate.invoke("mailbox");
                return H2.r_2.a;
            case 25:
                this.onNavigate.invoke("letter_management");
                return H2.r_2.a;
            case 26:
                this.onNavigate.invoke("personal_add_stock");
                return H2.r_2.a;
            case 27:
                this.onNavigate.invoke("inventory");
                return H2.r_2.a;
            case 28:
                this.onNavigate.invoke("return_confirmation");
                return H2.r_2.a;
            // Index 29 navigates to add_stock_records. So does any negative index or any index
            // above 29.
            default:
                this.onNavigate.invoke("add_stock_records");
                return H2.r_2.a;
        }
    }
}
