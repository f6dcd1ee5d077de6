/*
 * Holds six unrelated composable bodies behind one Function2, picked by index, and each one reads
 * the captured SwitchingField object as the class its case needs. Every case starts with the same
 * skip test and pairs its trace calls. Depending on the case it then draws a buy-count name, a
 * product name, a text button with a remembered click handler, a wrapped content lambda, one
 * selection chip per invoice type, or a status tag for a merchant application. A captured object
 * of the wrong class for the index throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.bribelix.android.content.viewmodel.MyContentViewModel;
import com.bribelix.android.sell.data.model.InvoiceTypeOption;
import com.bribelix.android.sell.data.model.MerchantApplicationItem;

import app.company.state.BuyCountOption;
import app.company.state.ProductOption;
import app.ui.components.SelectionChip;
import app.ui.screens.ComposableSingletons2;
import app.ui.tag.AppButton;
import app.ui.tag.BadgeVariant;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import java.util.Iterator;
import java.util.List;

public final class RowContentLambda implements kotlin.jvm.functions.Function2 {
    public final Object SwitchingField;
    public final int index;

    /**
     * Parameters are the data object first, then the index. Neither can change afterwards, so each
     * instance always renders the same case with the same object.
     */
    public RowContentLambda(Object obj, int i) {
        this.index = i;
        this.SwitchingField = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Object data = this.SwitchingField;
        // Indexes 0 to 4 pick fixed cases. Any other value reaches default and expects a
        // MerchantApplicationItem.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and the composer allows skipping,
                // skipToGroupEnd keeps the earlier output and the body is not run. Every case
                // below repeats this test.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls run only while tracing is active, and each start is matched by
                    // an end before the case returns.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1696848406, changed, -1, "com.bribelix.android.company.ui.BuyCountDropdownSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerFilterScreen.kt:508)");
                    }
                    String buyCountName = ((BuyCountOption) data).name;
                    // The name is drawn at 14 sp in the theme's textPrimary color.
                    long sp = TextUnitKt.getSp(14);
                    // Inlined read of the theme colors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Reading the colors local ties this text to the provided theme, so a new
                    // color set recomposes it.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextKt.Text__4IGK_g(buyCountName, null, colors.textPrimary, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1692815544, changed2, -1, "com.bribelix.android.company.ui.ProductDropdownSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerFilterScreen.kt:442)");
                    }
                    // This case has the same layout as case 0, but the text comes from
                    // ProductOption.name.
                    String productName = ((ProductOption) data).name;
                    long sp2 = TextUnitKt.getSp(14);
                    // Inlined read of the theme colors
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors2 = (ThemeColors) composer2.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextKt.Text__4IGK_g(productName, null, colors2.textPrimary, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1716028951, changed3, -1, "com.bribelix.android.content.ui.MyContentScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyContentScreen.kt:179)");
                    }
                    // The replace group gives the remembered slot below a fixed place, so each
                    // recomposition reads back the same stored handler.
                    composer3.startReplaceGroup(-269796690);
                    MyContentViewModel myContentViewModel = (MyContentViewModel) data;
                    boolean changedInstance = composer3.changedInstance(myContentViewModel);
                    Object remembered = composer3.rememberedValue();
                    // A new click handler is built only on the first pass, when the slot still
                    // holds the Empty sentinel, or when a different view model instance arrives.
                    // Otherwise the stored handler is reused, so TextButton gets the same onClick
                    // object each time.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelActionRunner(myContentViewModel, 14);
                        composer3.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer3.endReplaceGroup();
                    // The button content is the shared listLambda from ComposableSingletons2, so
                    // every instance shows the same label content.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons2.listLambda, composer3, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(547456773, changed4, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<anonymous> (IBestTheme.kt:43)");
                    }
                    // Here the captured object is the content lambda itself. It is called with
                    // changed flags of 0, so it gets no force bit.
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) data;
                    Integer defaultFlags = 0;
                    content.invoke(composer4, defaultFlags);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(522794622, changed5, -1, "com.bribelix.android.sell.ui.InvoiceBasicInfoSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InvoiceApplyScreen.kt:192)");
                    }
                    // Emits one chip per list entry, in list order, and nothing for an empty list.
                    // Each chip gets the option value converted to a string, the option name, a 16
                    // dp argument and a 14 sp argument.
                    Iterator it = ((List) data).iterator();
                    while (it.hasNext()) {
                        InvoiceTypeOption invoiceTypeOption = (InvoiceTypeOption) it.next();
                        SelectionChip.Option(null, String.valueOf(invoiceTypeOption.getValue()), false, null, null, null, Dp.constructor_impl(16), false, invoiceTypeOption.getName(), TextUnitKt.getSp(14), null, 0.0f, false, null, null, composer5, 806879232, 0, 31933);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1388435075, changed6, -1, "com.bribelix.android.sell.ui.MerchantApplicationCard.<anonymous> (MerchantApplicationScreen.kt:468)");
                    }
                    MerchantApplicationItem merchantApplicationItem = (MerchantApplicationItem) data;
                    // Status codes 0, 10, 15, 20, 28, 30 and 40 each map to a fixed label.
                    int status = merchantApplicationItem.getStatus();
                    String statusText;
                    if (status != 0) {
                        if (status != 10) {
                            if (status != 15) {
                                if (status != 20) {
                                    if (status != 28) {
                                        if (status != 30) {
                                            if (status != 40) {
                                                // An unmapped code is shown in the label itself;
                                                // status 99 yields a label ending in (99).
                                                statusText = ("未知状态(" + status + ")");
                                            } else {
                                                statusText = "成功";
                                            }
                                        } else {
                                            statusText = "等待签约";
                                        }
                                    } else {
                                        statusText = "取消";
                                    }
                                } else {
                                    statusText = "申请已驳回";
                                }
                            } else {
                                statusText = "短信、邮件验证";
                            }
                        } else {
                            statusText = "申请中";
                        }
                    } else {
                        statusText = "失败";
                    }
                    // The badge variant comes from a second read of the status. Codes 0 and 20
                    // give DANGER, 10 gives PRIMARY, 15 and 30 give WARNING, and 40 gives SUCCESS.
                    // Code 28 and any unknown code give DEFAULT. When adding a code, update this
                    // table and the label chain above together.
                    int variantStatus = merchantApplicationItem.getStatus();
                    BadgeVariant variant = variantStatus != 0
                            ? variantStatus != 10
                            ? variantStatus != 15
                            ? variantStatus != 20
                            ? variantStatus != 28
                            ? variantStatus != 30 ? variantStatus != 40 ? BadgeVariant.DEFAULT : BadgeVariant.SUCCESS : BadgeVariant.WARNING
                            : BadgeVariant.DEFAULT : BadgeVariant.DANGER : BadgeVariant.WARNING : BadgeVariant.PRIMARY : BadgeVariant.DANGER;
                    AppButton.Tag(null, variant, null, statusText, null, null, true, false, false, false, false, null, null, composer6, 1572864, 0, 8117);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
