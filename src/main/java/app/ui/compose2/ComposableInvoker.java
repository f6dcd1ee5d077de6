/*
 * Replays one call of IBestSearch.SearchField: every argument of that call is captured, together
 * with its change and default flag words, and invoke repeats the call with the Composer it is
 * handed. The composer and int arguments follow the shape Compose uses for restart callbacks, so
 * the fields must hold exactly the values the original call received. The four change words go
 * through RecomposeScopeImplKt.updateChangedFlags before the replay, while flagsLow and flagsHigh
 * are passed on untouched.
 */
package app.ui.compose2;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {

   /**
    * Fields follow SearchField's parameter order, and their references are fixed at construction,
    * so each replay sees the same objects.
    */
   public final Modifier modifier;
   public final String title;
   public final kotlin.jvm.functions.Function1 onTitleChange;
   public final String subtitle;
   public final Color containerColor;
   public final Color borderColor;
   /**
    * elevationValue, pressedColorValue and disabledColorValue are raw long values handed to
    * SearchField as they are.
    */
   public final long elevationValue;
   public final String label;
   public final Color iconTint;
   public final float cornerRadius;
   public final long pressedColorValue;
   public final long disabledColorValue;
   public final boolean enabled;
   public final float strokeWidth;
   public final String caption;
   public final Color captionColor;
   public final boolean loading;
   public final String errorText;
   public final AddressFormState leadingIcon;
   public final boolean visible;
   public final boolean selected;
   public final String tag;
   public final boolean readOnly;
   public final boolean focusable;
   public final int maxLines;
   public final Color textColor;
   public final Color disabledTextColor;
   public final PaddingValues contentPadding;
   public final Color rippleColor;
   public final kotlin.jvm.functions.Function1 onLongClick;
   public final kotlin.jvm.functions.Function0 onFocusChange;
   public final kotlin.jvm.functions.Function0 onHover;
   public final kotlin.jvm.functions.Function0 onDrag;
   public final kotlin.jvm.functions.Function0 onDrop;
   public final kotlin.jvm.functions.Function0 onKeyEvent;
   public final kotlin.jvm.functions.Function2 content;
   /**
    * Change-tracking words from the original call; invoke runs each through updateChangedFlags,
    * and only changedFlags0 also gets bit 0 set.
    */
   public final int changedFlags0;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int changedFlags3;
   /**
    * Forwarded as the last two SearchField arguments exactly as stored, with no flag update.
    */
   public final int flagsLow;
   public final int flagsHigh;


   /**
    * Values arrive in SearchField's order; the parameter named textColor fills captionColor and
    * textColor1 fills textColor, and invoke passes both back in those same positions.
    */
   public ComposableInvoker(Modifier modifier, String title, kotlin.jvm.functions.Function1 onTitleChange, String subtitle, Color containerColor, Color borderColor, long elevationValue, String label, Color iconTint, float cornerRadius,
                     long pressedColorValue, long disabledColorValue, boolean enabled, float strokeWidth,
                     String caption, Color textColor, boolean loading, String errorText, AddressFormState leadingIcon, boolean visible,
                     boolean selected, String tag, boolean readOnly, boolean focusable, int maxLines, Color textColor1, Color disabledTextColor,
                     PaddingValues contentPadding, Color rippleColor, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function0 onFocusChange, kotlin.jvm.functions.Function0 onHover, kotlin.jvm.functions.Function0 onDrag,
                     kotlin.jvm.functions.Function0 onDrop, kotlin.jvm.functions.Function0 onKeyEvent, kotlin.jvm.functions.Function2 content, int changedFlags0, int changedFlags1, int changedFlags2, int changedFlags3,
                     int flagsLow, int flagsHigh) {
      super();
      this.modifier = modifier;
      this.title = title;
      this.onTitleChange = onTitleChange;
      this.subtitle = subtitle;
      this.containerColor = containerColor;
      this.borderColor = borderColor;
      this.elevationValue = elevationValue;
      this.label = label;
      this.iconTint = iconTint;
      this.cornerRadius = cornerRadius;
      this.pressedColorValue = pressedColorValue;
      this.disabledColorValue = disabledColorValue;
      this.enabled = enabled;
      this.strokeWidth = strokeWidth;
      this.caption = caption;
      this.captionColor = textColor;
      this.loading = loading;
      this.errorText = errorText;
      this.leadingIcon = leadingIcon;
      this.visible = visible;
      this.selected = selected;
      this.tag = tag;
      this.readOnly = readOnly;
      this.focusable = focusable;
      this.maxLines = maxLines;
      this.textColor = textColor1;
      this.disabledTextColor = disabledTextColor;
      this.contentPadding = contentPadding;
      this.rippleColor = rippleColor;
      this.onLongClick = onLongClick;
      this.onFocusChange = onFocusChange;
      this.onHover = onHover;
      this.onDrag = onDrag;
      this.onDrop = onDrop;
      this.onKeyEvent = onKeyEvent;
      this.content = content;
      this.changedFlags0 = changedFlags0;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
      this.flagsLow = flagsLow;
      this.flagsHigh = flagsHigh;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting bit 0 of the first word, which Compose reads as a forced recomposition, makes the
      // replay run its body even if no argument differs from the last run.
      int changed0 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags0 | 1);
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
      // Arguments return in capture order, with composer placed after content and before the flag
      // words; a changedFlags0 of 4 reaches SearchField as updateChangedFlags(5).
      IBestSearch.SearchField(modifier, title, onTitleChange, subtitle, containerColor, borderColor, elevationValue, label, iconTint,
              cornerRadius, pressedColorValue, disabledColorValue, enabled, strokeWidth, this.caption,
              captionColor, loading, errorText, leadingIcon, visible, selected, tag, readOnly,
              focusable, maxLines, textColor, disabledTextColor, contentPadding, rippleColor, onLongClick, onFocusChange, onHover,
              onDrag, onDrop, onKeyEvent, content, composer, changed0, changed1, changed2, changed3, this.flagsLow,
              this.flagsHigh);
      return Unit.INSTANCE;
   }
}
