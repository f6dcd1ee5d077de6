/*
 * Draws one small piece of Compose content, either an icon or a line of text, chosen by a case
 * index fixed at construction. Each instance acts as a Kotlin two-argument lambda: invoke takes
 * the Composer and the changed-bits integer, routes them to one of sixteen drawing methods and
 * returns kotlin.Unit. Every drawing method follows the same pattern. It skips the group when
 * Compose allows; otherwise it wraps one IconKt2.Icon or TextKt.Text call between optional trace
 * start and end events. The ThemeColors instance held in strings supplies the third argument of
 * each call and is the only state the methods share.
 */
package app.ui.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.icons.IconKt2;
import app.ui.theme.ThemeColors;

/**
 * Shared composable content for several screens; {@code caseIndex} selects which one is drawn.
 */
public final class TextComposables implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the drawing: 0 orderListIcon, 1 refundStockListIcon, 2 salesmanManagementIcon, 3
    * salesmanPromotionWarningIcon, 4 salesmanPromotionSearchIcon, 5 teamMemberAddStockListIcon, 6
    * tripStockHistoryIcon, 7 postDetailIcon, 8 adminLetterReplyPlaceholder, 9
    * letterSearchPlaceholder, 10 letterManagementIcon, 11 letterReplyPlaceholder, 12
    * bankCardListIcon, 13 depositDetailIcon, 14 salesmanReceiveHistoryIcon. Any other value,
    * negative or above 14, draws sellBlingListIcon.
    */
   public final int caseIndex;
   /**
    * Final and read on every draw. Each method takes one member of it (primaryText, secondaryText,
    * warning, hint or accent) as the third argument of its Icon or Text call.
    */
   public final ThemeColors strings;

   public TextComposables(int caseIndex, ThemeColors properties) {
      this.caseIndex = caseIndex;
      this.strings = properties;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The nested tests peel off one index at a time, so adding a case means inserting another
      // test before the innermost else. For example, index 11 fails the checks for 0 through 10,
      // then takes the else branch of the check for 11.
      int index = this.caseIndex;
      Object result;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  if (index != 4) {
                     if (index != 5) {
                        if (index != 6) {
                           if (index != 7) {
                              if (index != 8) {
                                 if (index != 9) {
                                    if (index != 10) {
                                       if (index != 11) {
                                          if (index != 12) {
                                             if (index != 13) {
                                                if (index != 14) {
                                                   // p1 must be a Composer and p2 a Number. Any other
                                                   // type throws ClassCastException, and a null p2
                                                   // throws NullPointerException before anything is
                                                   // drawn.
                                                   this.sellBlingListIcon((Composer)p1, ((Number)p2).intValue());
                                                   result = kotlin.Unit.INSTANCE;
                                                } else {
                                                   this.salesmanReceiveHistoryIcon((Composer)p1, ((Number)p2).intValue());
                                                   result = kotlin.Unit.INSTANCE;
                                                }
                                             } else {
                                                this.depositDetailIcon((Composer)p1, ((Number)p2).intValue());
                                                result = kotlin.Unit.INSTANCE;
                                             }
                                          } else {
                                             this.bankCardListIcon((Composer)p1, ((Number)p2).intValue());
                                             result = kotlin.Unit.INSTANCE;
                                          }
                                       } else {
                                          this.letterReplyPlaceholder((Composer)p1, ((Number)p2).intValue());
                                          result = kotlin.Unit.INSTANCE;
                                       }
                                    } else {
                                       this.letterManagementIcon((Composer)p1, ((Number)p2).intValue());
                                       result = kotlin.Unit.INSTANCE;
                                    }
                                 } else {
                                    this.letterSearchPlaceholder((Composer)p1, ((Number)p2).intValue());
                                    result = kotlin.Unit.INSTANCE;
                                 }
                              } else {
                                 this.adminLetterReplyPlaceholder((Composer)p1, ((Number)p2).intValue());
                                 result = kotlin.Unit.INSTANCE;
                              }
                           } else {
                              this.postDetailIcon((Composer)p1, ((Number)p2).intValue());
                              result = kotlin.Unit.INSTANCE;
                           }
                        } else {
                           this.tripStockHistoryIcon((Composer)p1, ((Number)p2).intValue());
                           result = kotlin.Unit.INSTANCE;
                        }
                     } else {
                        this.teamMemberAddStockListIcon((Composer)p1, ((Number)p2).intValue());
                        result = kotlin.Unit.INSTANCE;
                     }
                  } else {
                     this.salesmanPromotionSearchIcon((Composer)p1, ((Number)p2).intValue());
                     result = kotlin.Unit.INSTANCE;
                  }
               } else {
                  this.salesmanPromotionWarningIcon((Composer)p1, ((Number)p2).intValue());
                  result = kotlin.Unit.INSTANCE;
               }
            } else {
               this.salesmanManagementIcon((Composer)p1, ((Number)p2).intValue());
               result = kotlin.Unit.INSTANCE;
            }
         } else {
            this.refundStockListIcon((Composer)p1, ((Number)p2).intValue());
            result = kotlin.Unit.INSTANCE;
         }
      } else {
         this.orderListIcon((Composer)p1, ((Number)p2).intValue());
         result = kotlin.Unit.INSTANCE;
      }

      return result;
   }

   /**
    * The default branch of invoke, so it also runs for any out-of-range caseIndex. Draws the
    * "description" icon at 64 sp in primaryText.
    */
   public final void sellBlingListIcon(Composer composer, int changed) {
      // skip only when nothing changed and the composer allows skipping
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The start and end events bracket the Icon call. When no trace is in progress, neither
         // is emitted.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1830743398, changed, -1, "com.bribelix.android.sell.ui.SellBlingListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellBlingListScreen.kt:253)");
         }

         IconKt2.Icon("description", null, this.strings.primaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Moves the composer past this group's recorded content, so the previous output stays in
         // place instead of being drawn again.
         composer.skipToGroupEnd();
      }

   }

   public final void tripStockHistoryIcon(Composer composer, int changed) {
      // changed & 3 keeps the two low bits. changed 6 gives 2, so the body is skipped whenever the
      // composer is skipping; changed 0 or 1 gives a value other than 2 and always draws.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-657527599, changed, -1, "com.bribelix.android.company.ui.TripStockHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TripStockHistoryScreen.kt:173)");
         }

         // Unlike the 64 sp icons, this one passes getSp(72) and secondaryText with the "orders-o"
         // icon name.
         IconKt2.Icon("orders-o", null, this.strings.secondaryText, TextUnitKt.getSp(72), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 0. Its body matches sellBlingListIcon, refundStockListIcon and
    * salesmanReceiveHistoryIcon apart from the trace key, so editing one of these four leaves the
    * others unchanged.
    */
   public final void orderListIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1544790166, changed, -1, "com.bribelix.android.company.ui.OrderListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderListScreen.kt:132)");
         }

         IconKt2.Icon("description", null, this.strings.primaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 1; draws exactly what orderListIcon draws.
    */
   public final void refundStockListIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1842467999, changed, -1, "com.bribelix.android.company.ui.RefundStockListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RefundStockListScreen.kt:126)");
         }

         IconKt2.Icon("description", null, this.strings.primaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 2. It shares the "contact" icon, 64 sp size and secondaryText with
    * teamMemberAddStockListIcon; only the trace details tell them apart.
    */
   public final void salesmanManagementIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1918496439, changed, -1, "com.bribelix.android.company.ui.SalesmanManagementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesmanManagementScreen.kt:138)");
         }

         IconKt2.Icon("contact", null, this.strings.secondaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 3, and the only drawing that reads the warning member of strings.
    */
   public final void salesmanPromotionWarningIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1882508673, changed, -1, "com.bribelix.android.company.ui.SalesmanPromotionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesmanPromotionScreen.kt:143)");
         }

         IconKt2.Icon("warning", null, this.strings.warning, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 4; draws the "search" icon at 64 sp in secondaryText.
    */
   public final void salesmanPromotionSearchIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2111298624, changed, -1, "com.bribelix.android.company.ui.SalesmanPromotionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesmanPromotionScreen.kt:171)");
         }

         IconKt2.Icon("search", null, this.strings.secondaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 5; draws the same "contact" icon at 64 sp in secondaryText as
    * salesmanManagementIcon.
    */
   public final void teamMemberAddStockListIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1228597955, changed, -1, "com.bribelix.android.company.ui.TeamMemberAddStockListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TeamMemberAddStockListScreen.kt:137)");
         }

         IconKt2.Icon("contact", null, this.strings.secondaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 7. It uses hint rather than primaryText for the "description" icon,
    * the same member depositDetailIcon uses.
    */
   public final void postDetailIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1577229111, changed, -1, "com.bribelix.android.content.ui.PostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:200)");
         }

         IconKt2.Icon("description", null, this.strings.hint, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 10; draws the "envelop-o" icon at 64 sp in primaryText.
    */
   public final void letterManagementIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-680398777, changed, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LetterManagementScreen.kt:415)");
         }

         IconKt2.Icon("envelop-o", null, this.strings.primaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 11. It draws a fixed text literal through TextKt.Text__4IGK_g instead
    * of an Icon. The arguments after strings.primaryText are zero, null or false, apart from the
    * trailing integer flags.
    */
   public final void letterReplyPlaceholder(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1052177950, changed, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous>.<anonymous>.<anonymous> (LetterManagementScreen.kt:588)");
         }

         TextKt.Text__4IGK_g("请输入回复内容", null, this.strings.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 8. It passes the same literal and arguments as letterReplyPlaceholder;
    * the two differ only in trace key and in the index that reaches them.
    */
   public final void adminLetterReplyPlaceholder(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-871452409, changed, -1, "com.bribelix.android.mailbox.ui.AdminLetterDetailScreen.<anonymous>.<anonymous>.<anonymous> (AdminLetterDetailScreen.kt:136)");
         }

         TextKt.Text__4IGK_g("请输入回复内容", null, this.strings.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 9. It is the only Text call here with a non-zero fourth argument,
    * getSp(14). Its trailing integers (3078, 0, 131058) also differ from the reply placeholders'
    * (6, 0, 131066).
    */
   public final void letterSearchPlaceholder(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-748167676, changed, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LetterManagementScreen.kt:293)");
         }

         TextKt.Text__4IGK_g("搜索信件编号", null, this.strings.primaryText, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 12, and the only drawing that uses accent; draws "balance-list-o" at
    * 64 sp.
    */
   public final void bankCardListIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(285929872, changed, -1, "com.bribelix.android.sell.ui.BankCardListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BankCardListScreen.kt:103)");
         }

         IconKt2.Icon("balance-list-o", null, this.strings.accent, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 14; produces the same output as orderListIcon.
    */
   public final void salesmanReceiveHistoryIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(595924073, changed, -1, "com.bribelix.android.sell.ui.SalesmanReceiveHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SalesmanReceiveHistoryScreen.kt:124)");
         }

         IconKt2.Icon("description", null, this.strings.primaryText, TextUnitKt.getSp(64), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   /**
    * Reached with caseIndex 13. It draws the largest icon in this class, at getSp(80), in hint.
    */
   public final void depositDetailIcon(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-949388116, changed, -1, "com.bribelix.android.sell.ui.DepositDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepositDetailScreen.kt:189)");
         }

         IconKt2.Icon("description", null, this.strings.hint, TextUnitKt.getSp(80), 0.0F, null, composer, 3078, 50);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
