package injector;

import com.bribelix.android.wxapi.WXEntryActivity;

/**
 * Hilt's injector entry point for WXEntryActivity, installed in the activity component.
 */
public interface ActivityInjector {
  void injectWXEntryActivity(WXEntryActivity activity);
}
