/*
 * Builds tables at class load that turn enum ordinals into small case numbers, one for
 * BadgeVariant and one for BadgeSize.
 */
package app.ui.tag;

public abstract class DialogSwitchMaps {
   // Ordinal lookup table used by switch statements over BadgeVariant
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by the constant count; ordinals 1 to 4 map to themselves and ordinal 0 maps to 5,
      // and any index left unassigned holds 0, which matches no case number.
      int[] variants = new int[BadgeVariant.values().length];

      // Each entry sits in its own try, so a NoSuchFieldError on one leaves the others filled.
      try {
         variants[1] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         BadgeVariant variant = BadgeVariant.DEFAULT;
         variants[2] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         BadgeVariant variant = BadgeVariant.DEFAULT;
         variants[3] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         BadgeVariant variant = BadgeVariant.DEFAULT;
         variants[4] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         BadgeVariant variant = BadgeVariant.DEFAULT;
         variants[0] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $EnumSwitchMapping$0 = variants;
      // Ordinals 0, 1 and 2 map to case numbers 1, 2 and 3.
      int[] sizes = new int[BadgeSize.values().length];

      try {
         sizes[0] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         BadgeSize size = BadgeSize.LARGE;
         sizes[1] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         BadgeSize size = BadgeSize.LARGE;
         sizes[2] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }
   }
}
