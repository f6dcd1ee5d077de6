package app.ui.compose;

import app.navigation.UrlUtils;

/**
 * Performs one fixed call on navController, chosen by kind. Every kind returns the same H2.r_2.a
 * value. Kinds 0 to 28 are listed here, and any other value goes to the default branch.
 */
public final class NavigationActionInvoker implements U2.a_2 {
    public final s0.D_2 navController;
    // Selects which navigation action this instance performs.
    public final int kind;

    /**
     * kind is not checked here. An out-of-range value only changes which branch invoke takes.
     */
    public NavigationActionInvoker(s0.D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Some kinds call this.navController directly and need it to be non-null, or invoke throws
        // NullPointerException. Kinds that copy it into a local and test it do nothing when it is
        // null.
        switch (this.kind) {
            case 0:
                this.navController.r();
                return H2.r_2.a;
            case 1:
                this.navController.q();
                return H2.r_2.a;
            case 2:
                this.navController.q();
                return H2.r_2.a;
            case 3:
                this.navController.r();
                return H2.r_2.a;
            case 4:
                s0.D_2 navController = this.navController;
                if (navController != null) {
                    navController.r();
                }
                return H2.r_2.a;
            case 5:
                this.navController.r();
                return H2.r_2.a;
            case 6:
                s0.D_2 navController2 = this.navController;
                if (navController2 != null) {
                    navController2.q();
                }
                return H2.r_2.a;
            case 7:
                s0.D_2 navController3 = this.navController;
                if (navController3 != null) {
                    navController3.q();
                }
                return H2.r_2.a;
            case 8:
                s0.D_2 navController4 = this.navController;
                if (navController4 != null) {
                    s0.D_2.p(navController4, "goods_list", null, 6);
                }
                return H2.r_2.a;
            case 9:
                s0.D_2 navController5 = this.navController;
                if (navController5 != null) {
                    navController5.q();
                }
                return H2.r_2.a;
            case 10:
                s0.D_2 navController6 = this.navController;
                if (navController6 != null) {
                    navController6.r();
                }
                return H2.r_2.a;
            case 11:
                this.navController.r();
                return H2.r_2.a;
            case 12:
                s0.D_2 navController7 = this.navController;
                if (navController7 != null) {
                    navController7.q();
                }
                return H2.r_2.a;
            case 13:
                s0.D_2 navController8 = this.navController;
                if (navController8 != null) {
                    navController8.r();
                }
                return H2.r_2.a;
            case 14:
                s0.D_2.p(this.navController, "custom_post", null, 6);
                return H2.r_2.a;
            case 15:
                this.navController.q();
                return H2.r_2.a;
            case 16:
                s0.D_2 navController9 = this.navController;
                if (navController9 != null) {
                    navController9.q();
                }
                return H2.r_2.a;
            case 17:
                this.navController.r();
                return H2.r_2.a;
            case 18:
                // This route is not a literal. UrlUtils.buildWebViewUrl builds it from a fixed
                // page address and title.
                s0.D_2.p(this.navController, UrlUtils.buildWebViewUrl("https://docs.example/operation-guide", "操作说明", false), null, 6);
                return H2.r_2.a;
            case 19:
                s0.D_2.p(this.navController, "invite_qr", null, 6);
                return H2.r_2.a;
            case 20:
                this.navController.r();
                return H2.r_2.a;
            case 21:
                this.navController.q();
                return H2.r_2.a;
            case 22:
                s0.D_2 navController10 = this.navController;
                if (navController10 != null) {
                    // The flag is written on the entry that l() returns, before q() runs. If the
                    // entry or its handle is null, the write is skipped, but q() still runs
                    // whenever the controller is non-null.
                    s0.k_2 entry = navController10.l();
                    if (entry != null) {
                        androidx.lifecycle.Q_2 handle = entry.e();
                        if (handle != null) {
                            handle.e("refresh_stock_inventory", Boolean.TRUE);
                        }
                    }
                }
                if (navController10 != null) {
                    navController10.q();
                }
                return H2.r_2.a;
            case 23:
                s0.D_2 navController11 = this.navController;
                if (navController11 != null) {
                    s0.D_2.p(navController11, "stock_inventory_new", null, 6);
                }
                return H2.r_2.a;
            case 24:
                s0.D_2 navController12 = this.navController;
                if (navController12 != null) {
                    navController12.q();
                }
                return H2.r_2.a;
            case 25:
                s0.D_2 navController13 = this.navController;
                if (navController13 != null) {
                    s0.D_2.p(navController13, "stock_change_list", null, 6);
                }
                return H2.r_2.a;
            case 26:
                s0.D_2 navController14 = this.navController;
                if (navController14 != null) {
                    s0.D_2.p(navController14, "team_member_inventory", null, 6);
                }
                return H2.r_2.a;
            case 27:
                s0.D_2 navController15 = this.navController;
                if (navController15 != null) {
                    // concat yields the route "team_member_add_stock?type=team".
                    s0.D_2.p(navController15, "team_member_add_stock?type=".concat("team"), null, 6);
                }
                return H2.r_2.a;
            case 28:
                s0.D_2 navController16 = this.navController;
                if (navController16 != null) {
                    s0.D_2.p(navController16, "pending_stock_confirmation", null, 6);
                }
                return H2.r_2.a;
            default:
                // Any kind outside 0 to 28, including negative values, lands here and calls q()
                // when the controller is non-null.
                s0.D_2 navController17 = this.navController;
                if (navController17 != null) {
                    navController17.q();
                }
                return H2.r_2.a;
        }
    }
}
