/*
 * Wraps a text button call as a two-argument composable function, so the runtime can store it and
 * call it again with a composer and change flags. Each instance keeps the label, click handler,
 * enabled flag, changed flags and defaults given at construction, and passes them on unchanged on
 * every invoke. The constructor used sets mode, and mode picks which button function invoke calls.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.feebalance.views.FeeBalanceComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
   // 0 renders the merchant grid button, anything else the fee balance button
   public final int mode;
   public final String label;
   public final Function0 onClick;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   /**
    * The parameter order label, onClick, enabled sets mode 1, so invoke takes the default branch.
    */
   public ComposableCallAdapter(String label, Function0 onClick, boolean enabled, int changed, int defaults) {
      this.mode = 1;
      this.label = label;
      this.onClick = onClick;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // ORs 1 into the stored flags before updating them, so changed 4 becomes 5; the flags
            // come from the changed field, not from changedArg.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            String text = this.label;
            boolean isEnabled = this.enabled;
            Function0 click = this.onClick;
            MerchantApplicationScreenKt.actionGridButton(updateChangedFlags, defaults, click, composer, text, isEnabled);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            String text = this.label;
            Function0 click = this.onClick;
            boolean isEnabled = this.enabled;
            FeeBalanceComponents.actionBtn(updateChangedFlags, defaults, click, composer, text, isEnabled);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Only the swapped order of enabled and onClick sets mode 0 here; both constructors otherwise
    * store the same values.
    */
   public ComposableCallAdapter(String label, boolean enabled, Function0 onClick, int changed, int defaults) {
      this.mode = 0;
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }
}
