/*
 * Restart body that re-runs AppButton.Button with the exact arguments it captured, so a recompose
 * scope can redraw the button without its caller. The constructor stores every argument plus the
 * change and default bitmasks. invoke ignores its own flags argument, forces the first change
 * mask's lowest bit on, and passes both masks through updateChangedFlags before the call.
 */
package app.ui.tag;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

public final class AlertDialogContent implements Function2 {
   public final Modifier $modifier;
   public final BadgeVariant $style;
   public final BadgeSize $size;
   public final String $text;
   public final Color $icon;
   public final Color $background;
   public final boolean $outline;
   public final boolean $animate;
   public final boolean $ripple;
   public final boolean $disabled;
   public final boolean $loading;
   public final Function0 $onClick;
   public final Function0 $content;
   /**
    * Change bitmasks from the original call, converted again on each invoke; $$default is passed
    * through unchanged.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public AlertDialogContent(Modifier modifier, BadgeVariant style, BadgeSize size, String text, Color icon, Color background, boolean outline, boolean animate, boolean ripple, boolean disabled, boolean loading, Function0 onClick, Function0 content, int changed, int changed1, int defaults) {
      this.$modifier = modifier;
      this.$style = style;
      this.$size = size;
      this.$text = text;
      this.$icon = icon;
      this.$background = background;
      this.$outline = outline;
      this.$animate = animate;
      this.$ripple = ripple;
      this.$disabled = disabled;
      this.$loading = loading;
      this.$onClick = onClick;
      this.$content = content;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) flagsArg).intValue();
      // OR-ing in 1 forces the button to recompose rather than skip, even when the stored masks
      // say nothing changed.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      AppButton.Button(this.$modifier, this.$style, this.$size, this.$text, this.$icon, this.$background, this.$outline, this.$animate, this.$ripple, this.$disabled, this.$loading, this.$onClick, this.$content, composer, changed, changed1, this.$$default);
      return Unit.INSTANCE;
   }
}
