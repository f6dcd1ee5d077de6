/*
 * Matcher keyed by an operator character: d follows the default path of ConstraintMatcher, then
 * also tests the last item of the constraints' b_4 array, and e picks an element type from
 * operator.
 */
package app.parser.matcher;

import app.ui3.a_2;

public final class ListItemMatcher extends F3.c_2 {

   public final char operator;

   public ListItemMatcher(E3.f_2 constraints, D3.i_2 charSource, char operator) {
      super(constraints, charSource);
      this.operator = operator;
   }

   @Override
   public final boolean f(D3.c_2 charSource) {
      return charSource.b == -1;
   }

   @Override
   public final boolean b() {
      return true;
   }

   @Override
   public final int c(D3.c_2 charSource) {
      Integer offset = charSource.c();
      return offset != null ? offset : -1;
   }

   @Override
   public final F3.b_2 d(D3.c_2 charSource, E3.f_2 constraints2) {
      if (charSource.b != -1) {
         throw new h3.p_2("", 0);
      }
      E3.f_2 constraints = this.a;
      int depth = A0.b_2.h(charSource, constraints);
      if (depth >= 3) {
         return F3.b_2.f;
      }
      D3.c_2 next = A0.b_2.w(charSource, depth);
      if (next == null) {
         return F3.b_2.f;
      }
      final E3.e_2 findLastMatch = a_2.k(next, constraints);
      // this.a must be an E3.e_2 or the cast throws, and an empty b_4 array is rejected with
      // IllegalArgumentException.
      final char[] items = ((E3.e_2) constraints).b_4;
      if (items.length == 0) {
         throw new IllegalArgumentException("List constraints should contain at least one item");
      }
      // F3.b_2.d needs h to accept the constraints and c to be false at the last index; with 4
      // items, c(3) is checked.
      return !findLastMatch.h(constraints) || findLastMatch.c(items.length - 1) ? F3.b_2.f : F3.b_2.d;
   }

   @Override
   public final t3.a_2 e() {
      // Only '-', '*' and '+' give t3.b_2.b; '1' or any other character gives t3.b_2.c.
      final char operator = this.operator;
      // bullet markers get their own element type
      return (operator != '-' && operator != '*' && operator != '+') ? t3.b_2.c : t3.b_2.b;
   }
}
