/*
 * Navigation callbacks for screens. Each instance holds a NavController and a kind, and invoke
 * maps the kind to navigateUp, popBackStack or a route string. In one kind it also writes a flag
 * to the previous back-stack entry. Nothing is stored between calls, so repeated invocations
 * repeat the same step. Some kinds do nothing when the controller is null, while others call it
 * directly.
 */
package app.ui.compose;

import app.navigation.UrlUtils;

/**
 * Performs one fixed call on navController, chosen by kind. Every kind returns the same kotlin.Unit.INSTANCE
 * value. Kinds 0 to 28 are listed here, and any other value goes to the default branch.
 */
public final class NavigationActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * May be null only for the guarded kinds: 4, 6 to 10, 12, 13, 16, 22 to 28 and the default.
     * Kinds 0 to 3, 5, 11, 14, 15 and 17 to 21 dereference it and throw NullPointerException when
     * it is null.
     */
    public final androidx.navigation.NavController navController;
    // Selects which navigation action this instance performs.
    public final int kind;

    public NavigationActionInvoker(androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    /**
     * Each branch makes at most one navigation call, except kind 22, which writes a flag before
     * popping.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds that share an action differ only in whether they tolerate a null
                // controller.
                this.navController.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.navController.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.NavController navController = this.navController;
                if (navController != null) {
                    navController.navigateUp();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                this.navController.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.NavController navController2 = this.navController;
                if (navController2 != null) {
                    navController2.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.navigation.NavController navController3 = this.navController;
                if (navController3 != null) {
                    navController3.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.navigation.NavController navController4 = this.navController;
                if (navController4 != null) {
                    // Pushes a fixed route; NavController.navigate throws if the graph has no
                    // destination matching the string.
                    navController4.navigate("goods_list");
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.navigation.NavController navController5 = this.navController;
                if (navController5 != null) {
                    navController5.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.navigation.NavController navController6 = this.navController;
                if (navController6 != null) {
                    navController6.navigateUp();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navController.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.navigation.NavController navController7 = this.navController;
                if (navController7 != null) {
                    navController7.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.navigation.NavController navController8 = this.navController;
                if (navController8 != null) {
                    navController8.navigateUp();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navController.navigate("custom_post");
                return kotlin.Unit.INSTANCE;
            case 15:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 16:
                androidx.navigation.NavController navController9 = this.navController;
                if (navController9 != null) {
                    navController9.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                this.navController.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 18:
                // Opens a web-view route that UrlUtils.buildWebViewUrl builds from a fixed page
                // address, a title and false.
                this.navController.navigate(UrlUtils.buildWebViewUrl("https://docs.example/operation-guide", "操作说明", false));
                return kotlin.Unit.INSTANCE;
            case 19:
                this.navController.navigate("invite_qr");
                return kotlin.Unit.INSTANCE;
            case 20:
                this.navController.navigateUp();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.navigation.NavController navController10 = this.navController;
                if (navController10 != null) {
                    // The flag refresh_stock_inventory = true is written into the SavedStateHandle
                    // of the entry below the current one before popping, so the screen that
                    // becomes visible can read it. Popping first would make
                    // getPreviousBackStackEntry point at a different entry. With no previous entry
                    // the flag is skipped, but the pop still runs.
                    androidx.navigation.NavBackStackEntry entry = navController10.getPreviousBackStackEntry();
                    if (entry != null) {
                        androidx.lifecycle.SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            handle.set("refresh_stock_inventory", Boolean.TRUE);
                        }
                    }
                }
                // Checked again because the pop runs even when the flag could not be written.
                if (navController10 != null) {
                    navController10.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.navigation.NavController navController11 = this.navController;
                if (navController11 != null) {
                    navController11.navigate("stock_inventory_new");
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.navigation.NavController navController12 = this.navController;
                if (navController12 != null) {
                    navController12.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.navigation.NavController navController13 = this.navController;
                if (navController13 != null) {
                    navController13.navigate("stock_change_list");
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                androidx.navigation.NavController navController14 = this.navController;
                if (navController14 != null) {
                    navController14.navigate("team_member_inventory");
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                androidx.navigation.NavController navController15 = this.navController;
                if (navController15 != null) {
                    // concat produces the route team_member_add_stock?type=team, passing team as
                    // the type query argument.
                    navController15.navigate("team_member_add_stock?type=".concat("team"));
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                androidx.navigation.NavController navController16 = this.navController;
                if (navController16 != null) {
                    navController16.navigate("pending_stock_confirmation");
                }
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 28, negatives included, pops the back stack if a controller is
            // present.
            default:
                androidx.navigation.NavController navController17 = this.navController;
                if (navController17 != null) {
                    navController17.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
