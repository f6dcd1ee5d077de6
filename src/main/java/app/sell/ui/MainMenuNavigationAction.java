/*
 * Click handler that maps an integer actionType to one navigation step on the stored
 * NavController. The step pops the back stack, navigates up, goes to a fixed route, opens a web
 * page route or starts the phone dialer. The type is fixed at construction, so an instance always
 * does the same thing. Values outside 0 to 25 fall to the default pop.
 */
package app.sell.ui;

import android.content.Intent;
import android.net.Uri;

import app.navigation.UrlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class MainMenuNavigationAction implements Function0 {
   /**
    * Cases 0 to 6, 10, 21 and the default pop the back stack; 7 navigates up; 8, 9, 11 to 20 and
    * 22 go to fixed routes; 23 and 24 open web view routes; 25 opens the dialer.
    */
   public final int actionType;
   public final NavController navigator;

   public MainMenuNavigationAction(NavController navigator, int actionType) {
      this.actionType = actionType;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      switch(this.actionType) {
         case 0:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 1:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 2: {
            NavController nav = this.navigator;
            // A null navigator makes this case do nothing, and case 4 works the same way.
            if (nav != null) {
               nav.popBackStack();
            }

            return Unit.INSTANCE;
         }
         case 3:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 4: {
            NavController nav = this.navigator;
            if (nav != null) {
               nav.popBackStack();
            }

            return Unit.INSTANCE;
         }
         case 5:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 6:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 7:
            this.navigator.navigateUp();
            return Unit.INSTANCE;
         case 8:
            // Routes are plain strings, so a route with no matching destination in the graph fails
            // only at runtime, when navigate throws.
            this.navigator.navigate("wallet_detail");
            return Unit.INSTANCE;
         case 9:
            this.navigator.navigate("home_cleaning_wallet");
            return Unit.INSTANCE;
         case 10:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 11:
            this.navigator.navigate("message_list");
            return Unit.INSTANCE;
         case 12:
            this.navigator.navigate("settings");
            return Unit.INSTANCE;
         case 13:
            this.navigator.navigate("fee_account_recharge");
            return Unit.INSTANCE;
         case 14:
            this.navigator.navigate("fee_details");
            return Unit.INSTANCE;
         case 15:
            this.navigator.navigate("merchant_withdrawal_record");
            return Unit.INSTANCE;
         case 16:
            this.navigator.navigate("merchant_fee_setting");
            return Unit.INSTANCE;
         case 17:
            this.navigator.navigate("my_content");
            return Unit.INSTANCE;
         case 18:
            this.navigator.navigate("favorite");
            return Unit.INSTANCE;
         case 19:
            this.navigator.navigate("submit_post");
            return Unit.INSTANCE;
         case 20:
            this.navigator.navigate("reading_history");
            return Unit.INSTANCE;
         case 21:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 22:
            this.navigator.navigate("updatePassword");
            return Unit.INSTANCE;
         case 23: {
            // buildWebViewUrl turns a page address, a title string and false into a route string,
            // which is then navigated to like any other route; case 24 does the same with a
            // different page and title.
            String route = UrlUtils.buildWebViewUrl("https://docs.example/user_privacy1.html", "用户协议", false);
            this.navigator.navigate(route);
            return Unit.INSTANCE;
         }
         case 24: {
            String route = UrlUtils.buildWebViewUrl("https://docs.example/app_privacy1.html", "隐私政策", false);
            this.navigator.navigate(route);
            return Unit.INSTANCE;
         }
         case 25:
            // Opens the dialer with the service hotline
            this.navigator.getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:4001234567")));
            return Unit.INSTANCE;
         default:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
      }
   }
}
