/*
 * Matcher switched on mode: 0 and every value other than 1 share f, b and c, while 1 answers false
 * from b and reads its offset from d(). d splits 0 from the default: 0 checks a_2.k and a_2.r
 * directly and succeeds with F3.b_2.d, the default first goes through A0.b_2.h and A0.b_2.w and
 * succeeds with F3.b_2.e. Mode 1 never throws from d.
 */
package app.parser.matcher;

import app.ui3.a_2;

public final class ConstraintMatcher extends F3.c_2 {

   public final int mode;

   public ConstraintMatcher(E3.f_2 constraints, D3.i_2 charSource, int mode) {
      super(constraints, charSource);
      this.mode = mode;
   }

   @Override
   public final boolean f(D3.c_2 charSource) {
      // Every branch tests charSource.b == -1, so f answers alike for all modes.
      switch (this.mode) {
         case 0:
            return charSource.b == -1;
         case 1:
            return charSource.b == -1;
         default:
            return charSource.b == -1;
      }
   }

   @Override
   public final boolean b() {
      switch (this.mode) {
         case 0:
            return true;
         case 1:
            return false;
         default:
            return true;
      }
   }

   @Override
   public final int c(D3.c_2 charSource) {
      switch (this.mode) {
         case 0: {
            // A null offset from c() comes back as -1.
            Integer offset = charSource.c();
            return offset != null ? offset : -1;
         }
         case 1:
            return charSource.d();
         default: {
            Integer offset = charSource.c();
            return offset != null ? offset : -1;
         }
      }
   }

   @Override
   public final F3.b_2 d(D3.c_2 charSource, E3.f_2 constraints2) {
      switch (this.mode) {
         case 0: {
            if (charSource.b != -1) {
               throw new h3.p_2("", 0);
            }
            E3.f_2 constraints = this.a;
            return !a_2.r(a_2.k(charSource, constraints), constraints) ? F3.b_2.f : F3.b_2.d;
         }
         case 1: {
            return charSource.b != -1 ? F3.b_2.e : F3.b_2.f;
         }
         default: {
            if (charSource.b != -1) {
               throw new h3.p_2("", 0);
            }
            E3.f_2 constraints = this.a;
            // A depth of 3 or more gives F3.b_2.f before w runs; a depth of 2 advances the source
            // and checks again, and a null next also gives F3.b_2.f.
            int depth = A0.b_2.h(charSource, constraints);
            if (depth >= 3) {
               return F3.b_2.f;
            }
            D3.c_2 next = A0.b_2.w(charSource, depth);
            if (next == null) {
               return F3.b_2.f;
            }
            return !a_2.r(a_2.k(next, constraints), constraints) ? F3.b_2.f : F3.b_2.e;
         }
      }
   }

   @Override
   public final t3.a_2 e() {
      switch (this.mode) {
         case 0:
            return t3.b_2.e;
         case 1:
            return t3.b_2.f0;
         default:
            return t3.b_2.d;
      }
   }
}
