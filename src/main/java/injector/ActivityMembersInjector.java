package injector;

import com.bribelix.android.wxapi.WXPayEntryActivity;

/**
 * Hilt's injector entry point for WXPayEntryActivity, installed in the activity component.
 */
public interface ActivityMembersInjector {
  void injectWXPayEntryActivity(WXPayEntryActivity activity);
}
