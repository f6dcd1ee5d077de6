/*
 * Renders one of thirteen fixed header pieces, chosen by mode, each wired to the same onBackClick
 * callback. Modes 0 to 5 and 7 to 11, and the default branch, call NavBarKt.navBar with a
 * hard-coded title and otherwise identical arguments. Mode 6 instead draws a TextButton whose
 * content is ShopScreenContent4.instance. Every branch first checks the changed flags so an
 * unchanged call can be skipped, and wraps its drawing in a trace section that is only opened
 * while tracing is on.
 */
package app.ui.compose;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.text.NavBarKt;
import content.ShopScreenContent4;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Top bar of a screen with a back action; the mode picks the screen.
public final class ScreenTitleComposable implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 11 map to explicit cases and every other value, including
     * negatives, falls to the default title.
     */
    public final int mode;

    /**
     * Passed on unchanged to navBar in twelve branches and as the onClick of the TextButton in
     * mode 6; it is never called here directly.
     */
    public final Function0 onBackClick;

    /**
     * Mode and callback are fixed for the object's lifetime, so a different header needs a new
     * instance.
     */
    public ScreenTitleComposable(int mode, Function0 onBackClick) {
        this.mode = mode;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the arguments itself, so in every mode obj must be a Composer and obj2
        // a Number.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Low two bits equal to 2 plus getSkipping() means the earlier output can stand,
                // so the group is skipped without calling navBar.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trace label names the address list screen; the start is only emitted
                    // while tracing is on, and the matching end below uses the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(784809784, changed, -1, "com.bribelix.android.company.ui.AddressListScreen.<anonymous>.<anonymous> (AddressListScreen.kt:57)");
                    }
                    // The title string 收货地址 (shipping address) is the only argument that differs
                    // between the navBar branches; onBackClick sits in the same position in each
                    // of these calls.
                    NavBarKt.navBar(null, "收货地址", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes the section opened above, keeping trace starts and ends paired.
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned whether the body was skipped or drawn.
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 客户资产 (customer assets), with a trace label naming the
            // customer filter screen.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1101393345, changed, -1, "com.bribelix.android.company.ui.CustomerFilterScreen.<anonymous>.<anonymous>.<anonymous> (CustomerFilterScreen.kt:75)");
                    }
                    NavBarKt.navBar(null, "客户资产", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 商品列表 (goods list), with a trace label naming the goods
            // list screen.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1137065758, changed, -1, "com.bribelix.android.company.ui.GoodsListScreen.<anonymous>.<anonymous> (GoodsListScreen.kt:51)");
                    }
                    NavBarKt.navBar(null, "商品列表", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 确认订单 (confirm order), with a trace label naming the
            // order confirm screen.
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1936510718, changed, -1, "com.bribelix.android.company.ui.OrderConfirmScreen.<anonymous>.<anonymous> (OrderConfirmScreen.kt:98)");
                    }
                    NavBarKt.navBar(null, "确认订单", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 队员加货 (team member adds stock), traced under the team
            // member add stock list screen.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-405242761, changed, -1, "com.bribelix.android.company.ui.TeamMemberAddStockListScreen.<anonymous>.<anonymous> (TeamMemberAddStockListScreen.kt:58)");
                    }
                    NavBarKt.navBar(null, "队员加货", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 团队结算 (team settlement), traced under the team
            // settlement screen.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1559942071, changed, -1, "com.bribelix.android.company.ui.TeamSettlementScreen.<anonymous>.<anonymous> (TeamSettlementScreen.kt:68)");
                    }
                    NavBarKt.navBar(null, "团队结算", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Mode 6 is the only branch that builds no navBar: it draws a TextButton, traced under
            // a label naming a delete confirm dialog.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1585737259, changed, -1, "com.bribelix.android.content.ui.DeleteConfirmDialog.<anonymous> (MyContentScreen.kt:236)");
                    }
                    // The button's content comes from a static ComposableLambda field, so no new
                    // lambda is created on each composition.
                    ComposableLambda composableLambdaInstance = ShopScreenContent4.instance;
                    // onBackClick becomes the button's onClick, so pressing it runs the same
                    // callback the other modes pass to navBar.
                    ButtonKt.TextButton(onBackClick, null, false, null, null, null, null, null, null, composableLambdaInstance, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 手续费充值 (fee recharge), traced under the fee account
            // recharge screen.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1369164160, changed, -1, "com.bribelix.android.sell.ui.FeeAccountRechargeScreen.<anonymous>.<anonymous> (FeeAccountRechargeScreen.kt:38)");
                    }
                    NavBarKt.navBar(null, "手续费充值", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 发票申请 (invoice application), traced under the invoice
            // apply screen.
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1246712558, changed, -1, "com.bribelix.android.sell.ui.InvoiceApplyScreen.<anonymous> (InvoiceApplyScreen.kt:68)");
                    }
                    NavBarKt.navBar(null, "发票申请", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 发票详情 (invoice details), traced under the invoice detail
            // screen.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-152696319, changed, -1, "com.bribelix.android.sell.ui.InvoiceDetailScreen.<anonymous>.<anonymous> (InvoiceDetailScreen.kt:54)");
                    }
                    NavBarKt.navBar(null, "发票详情", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 发票抬头 (invoice title), traced under the invoice title
            // management screen.
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1215935857, changed, -1, "com.bribelix.android.sell.ui.InvoiceTitleManagementScreen.<anonymous>.<anonymous> (InvoiceTitleManagementScreen.kt:54)");
                    }
                    NavBarKt.navBar(null, "发票抬头", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0, titled 资金账户 (funds account), traced under the merchant account
            // screen.
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1834415497, changed, -1, "com.bribelix.android.sell.ui.MerchantAccountScreen.<anonymous>.<anonymous> (MerchantAccountScreen.kt:194)");
                    }
                    NavBarKt.navBar(null, "资金账户", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Covers mode 12 and any value outside 0 to 11, showing 事业家钱包 under a wallet detail
            // screen trace label; an unexpected mode therefore draws this title instead of
            // failing.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1906150641, changed, -1, "com.bribelix.android.sell.ui.WalletDetailScreen.<anonymous>.<anonymous> (WalletDetailScreen.kt:74)");
                    }
                    NavBarKt.navBar(null, "事业家钱包", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, onBackClick, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
