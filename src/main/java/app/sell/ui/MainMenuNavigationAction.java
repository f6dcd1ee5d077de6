package app.sell.ui;

import android.content.Intent;
import android.net.Uri;

import app.navigation.UrlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import routing.AppNavigator;

/**
 * One class serves many menu handlers. actionType picks the navigation step.
 */
public final class MainMenuNavigationAction implements Function0 {
   public final int actionType;
   public final AppNavigator navigator;

   public MainMenuNavigationAction(AppNavigator navigator, int actionType) {
      this.actionType = actionType;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      // Only cases 2 and 4 allow a null navigator. Every other case dereferences it directly and
      // throws NullPointerException when it is null.
      switch(this.actionType) {
         case 0:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 1:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 2: {
            AppNavigator nav = this.navigator;
            if (nav != null) {
               nav.popBackStack();
            }

            return Unit.INSTANCE;
         }
         case 3:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 4: {
            AppNavigator nav = this.navigator;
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
            // Case 7 alone uses navigateUp rather than popBackStack.
            this.navigator.navigateUp();
            return Unit.INSTANCE;
         case 8:
            // Route names are plain strings passed to navigate as written. Any change must keep
            // the exact spelling.
            AppNavigator.navigate(this.navigator, "wallet_detail", null, 6);
            return Unit.INSTANCE;
         case 9:
            AppNavigator.navigate(this.navigator, "home_cleaning_wallet", null, 6);
            return Unit.INSTANCE;
         case 10:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 11:
            AppNavigator.navigate(this.navigator, "message_list", null, 6);
            return Unit.INSTANCE;
         case 12:
            AppNavigator.navigate(this.navigator, "settings", null, 6);
            return Unit.INSTANCE;
         case 13:
            AppNavigator.navigate(this.navigator, "fee_account_recharge", null, 6);
            return Unit.INSTANCE;
         case 14:
            AppNavigator.navigate(this.navigator, "fee_details", null, 6);
            return Unit.INSTANCE;
         case 15:
            AppNavigator.navigate(this.navigator, "merchant_withdrawal_record", null, 6);
            return Unit.INSTANCE;
         case 16:
            AppNavigator.navigate(this.navigator, "merchant_fee_setting", null, 6);
            return Unit.INSTANCE;
         case 17:
            AppNavigator.navigate(this.navigator, "my_content", null, 6);
            return Unit.INSTANCE;
         case 18:
            AppNavigator.navigate(this.navigator, "favorite", null, 6);
            return Unit.INSTANCE;
         case 19:
            AppNavigator.navigate(this.navigator, "submit_post", null, 6);
            return Unit.INSTANCE;
         case 20:
            AppNavigator.navigate(this.navigator, "reading_history", null, 6);
            return Unit.INSTANCE;
         case 21:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
         case 22:
            AppNavigator.navigate(this.navigator, "updatePassword", null, 6);
            return Unit.INSTANCE;
         case 23: {
            // Both documents open through a route built by UrlUtils.buildWebViewUrl, with a title
            // and the false flag.
            String route = UrlUtils.buildWebViewUrl("https://docs.example/user_privacy1.html", "用户协议", false);
            AppNavigator.navigate(this.navigator, route, null, 6);
            return Unit.INSTANCE;
         }
         case 24: {
            String route = UrlUtils.buildWebViewUrl("https://docs.example/app_privacy1.html", "隐私政策", false);
            AppNavigator.navigate(this.navigator, route, null, 6);
            return Unit.INSTANCE;
         }
         // ACTION_DIAL only puts the number into the dialer. No call is placed, so no call
         // permission is required.
         case 25:
            // Opens the dialer with the service hotline
            this.navigator.context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:4001234567")));
            return Unit.INSTANCE;
         // Any type outside 0..25 pops the back stack, as most of the simple cases do.
         default:
            this.navigator.popBackStack();
            return Unit.INSTANCE;
      }
   }
}
