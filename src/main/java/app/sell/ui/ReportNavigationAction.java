/*
 * Click handler that sends a fixed string to the onReport callback, chosen by the actionType given
 * at construction. Each case passes one constant and returns Unit. Values below 0 or above 28 fall
 * to the default, which sends the same key as case 17.
 */
package app.sell.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportNavigationAction implements Function0 {
   /**
    * Values run from 0 to 28. Some keys repeat: 12 and 22 both send performance, and 17 and the
    * default both send wallet, so the callback cannot tell those sources apart.
    */
   public final int actionType;
   public final Function1 onReport;

   public ReportNavigationAction(Function1 onReport, int actionType) {
      this.actionType = actionType;
      this.onReport = onReport;
   }

   @Override
   public final Object invoke() {
      switch(this.actionType) {
         case 0:
            this.onReport.invoke("inventory_daily_report");
            return Unit.INSTANCE;
         case 1:
            this.onReport.invoke("business_trip_shipment");
            return Unit.INSTANCE;
         case 2:
            this.onReport.invoke("reward_records");
            return Unit.INSTANCE;
         case 3:
            // Cases 3 to 7 pass labels in non-ASCII text instead of lowercase keys, so the
            // callback gets both forms.
            this.onReport.invoke("收货");
            return Unit.INSTANCE;
         case 4:
            this.onReport.invoke("实时库存");
            return Unit.INSTANCE;
         case 5:
            this.onReport.invoke("还货");
            return Unit.INSTANCE;
         case 6:
            this.onReport.invoke("还货历史");
            return Unit.INSTANCE;
         case 7:
            this.onReport.invoke("加货历史");
            return Unit.INSTANCE;
         case 8:
            // Cases 8 and 9 send upper-case tokens, a third style among these values.
            this.onReport.invoke("MOBILE");
            return Unit.INSTANCE;
         case 9:
            this.onReport.invoke("EMAIL");
            return Unit.INSTANCE;
         case 10:
            this.onReport.invoke("sales_battle");
            return Unit.INSTANCE;
         case 11:
            this.onReport.invoke("seller_billing");
            return Unit.INSTANCE;
         case 12:
            this.onReport.invoke("performance");
            return Unit.INSTANCE;
         case 13:
            this.onReport.invoke("customer");
            return Unit.INSTANCE;
         case 14:
            this.onReport.invoke("retail_customer");
            return Unit.INSTANCE;
         case 15:
            this.onReport.invoke("big_customer");
            return Unit.INSTANCE;
         case 16:
            this.onReport.invoke("big_customer_order");
            return Unit.INSTANCE;
         case 17:
            this.onReport.invoke("wallet");
            return Unit.INSTANCE;
         case 18:
            this.onReport.invoke("verification");
            return Unit.INSTANCE;
         case 19:
            this.onReport.invoke("battle");
            return Unit.INSTANCE;
         case 20:
            this.onReport.invoke("product_sales_summary");
            return Unit.INSTANCE;
         case 21:
            this.onReport.invoke("business_analysis");
            return Unit.INSTANCE;
         case 22:
            this.onReport.invoke("performance");
            return Unit.INSTANCE;
         case 23:
            this.onReport.invoke("deposit");
            return Unit.INSTANCE;
         case 24:
            this.onReport.invoke("merchant");
            return Unit.INSTANCE;
         case 25:
            this.onReport.invoke("invoice");
            return Unit.INSTANCE;
         case 26:
            this.onReport.invoke("shipping");
            return Unit.INSTANCE;
         case 27:
            this.onReport.invoke("order_statistics");
            return Unit.INSTANCE;
         case 28:
            this.onReport.invoke("commission_statistics");
            return Unit.INSTANCE;
         default:
            this.onReport.invoke("wallet");
            return Unit.INSTANCE;
      }
   }
}
