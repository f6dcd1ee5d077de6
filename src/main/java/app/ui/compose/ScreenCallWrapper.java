/*
 * Replays a composable call from captured arguments: construction saves up to six values plus
 * changed flags, and invoke casts them back and calls one of four composables chosen by kind. Slot
 * placement differs by constructor, so each branch must cast the slots in the order its
 * constructor filled them. Every branch passes on the saved flags with the lowest bit set, run
 * through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.bribelix.android.company.viewmodel.PromotionViewModel;

import app.company.state.PromotionUiState;
import app.imagepreview.ImagePreviewKt;
import app.imagepreview.ImagePreviewOption;
import app.ui.screens.MyContentScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

/// kind: 0=CustomerDebtScreen, 1=PromotionScreen, 2=MyContentScreen, 3=ImagePreviewKt
public final class ScreenCallWrapper implements Function2 {
   /**
    * Chooses the branch in invoke; 0, 1 and 2 have their own cases, and every other value,
    * including the 3 set by the ImagePreviewOption constructor, takes the default branch.
    */
   public final int kind;

   // arguments shared by all kinds; their types depend on kind
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Function0 fifth;
   /**
    * Typed Function so it can hold a Function2 for kind 0 and a Function0
    * for the other kinds. Each branch casts it.
    */
   public final Function sixth;
   /**
    * Changed flags from the original call; each invoke derives the flags it passes on from this
    * value.
    */
   public final int flags;

   /**
    * General constructor that stores each argument in the slot of the same position and takes kind
    * as given; because var6 is a Function0 it fits kinds 1 and 2, whose branches cast sixth back
    * to Function0.
    */
   public ScreenCallWrapper(Object var1, Object var2, Object var3, Object var4, Function0 var5, Function0 var6, int var7, int kind) {
      this.kind = kind;
      this.first = var1;
      this.second = var2;
      this.third = var3;
      this.fourth = var4;
      this.fifth = var5;
      this.sixth = var6;
      this.flags = var7;
   }

   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      switch (this.kind) {
         case 0: {
            Composer c = (Composer) composerObject;
            ((Integer) flagsObject).intValue();
            // OR-ing in 1 leaves flags & 3 at 1 or 3, never the 2 that lets a composable skip, so
            // the replayed call runs its body; updateChangedFlags then processes the result.
            int rf = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            CustomerDebtScreenKt.KhSearchSection(
               (String) this.first, (String) this.second, (String) this.third,
               (Function1) this.fourth, (Function2) this.sixth,
               this.fifth, c, rf
            );
            return Unit.INSTANCE;
         }
         case 1: {
            Composer c = (Composer) composerObject;
            ((Integer) flagsObject).intValue();
            int rf = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // Kind 1 reads the slots in the general constructor's order, casting them to the
            // promotion screen's state, map, list and view model.
            PromotionScreenKt.PromotionScreen(
               (PromotionUiState) this.first, (Map) this.second, (List) this.third, (PromotionViewModel) this.fourth,
               this.fifth, (Function0) this.sixth, c, rf
            );
            return Unit.INSTANCE;
         }
         case 2: {
            Composer c = (Composer) composerObject;
            ((Integer) flagsObject).intValue();
            int rf = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // Kind 2 also relies on the general constructor, with fourth holding the ImageVector.
            MyContentScreenKt.PreviewCustomerDebtScreen(
               (String) this.first, (String) this.second, (String) this.third, (ImageVector) this.fourth,
               this.fifth, (Function0) this.sixth, c, rf
            );
            return Unit.INSTANCE;
         }
         default: {
            Composer c = (Composer) composerObject;
            ((Integer) flagsObject).intValue();
            int rf = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            // fourth supplies the Function1 and third a Function0, matching the kind
            // 3 constructor's slot placement.
            ImagePreviewKt.ImagePreviewItem(
               this.first, (ImagePreviewOption) this.second, (Function1) this.fourth,
               this.fifth, (Function0) this.third, (Function0) this.sixth, c, rf
            );
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets kind to 3 so invoke reaches the default branch, and leaves the first argument untyped,
    * handing it to ImagePreviewItem as it is.
    */
   public ScreenCallWrapper(Object var1, ImagePreviewOption var2, Function1 var3, Function0 var4, Function0 var5, Function0 var6, int var7) {
      this.kind = 3;
      this.first = var1;
      this.second = var2;
      this.fourth = var3;
      this.fifth = var4;
      this.third = var5;
      this.sixth = var6;
      this.flags = var7;
   }

   /**
    * var5 goes to sixth and var6 to fifth, so case 0 passes sixth as the Function2 and
    * fifth last.
    */
   public ScreenCallWrapper(String var1, String var2, String var3, Function1 var4, Function2 var5, Function0 var6, int var7) {
      this.kind = 0;
      this.first = var1;
      this.second = var2;
      this.third = var3;
      this.fourth = var4;
      this.sixth = var5;
      this.fifth = var6;
      this.flags = var7;
   }
}
