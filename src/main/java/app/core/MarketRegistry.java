/*
 * Builds a fixed lookup map once, at class load, from nine upper-case manufacturer keys to app
 * store package names.
 */
package app.core;

import collections.CustomerItem;

import core.DateRange;

import java.util.Map;

public abstract class MarketRegistry {
   // Device manufacturer mapped to the package of its app store
   public static final Map markets;

   static {
      DateRange huawei = new DateRange("HUAWEI", "com.huawei.appmarket");
      DateRange honor = new DateRange("HONOR", "com.hihonor.appmarket");
      DateRange xiaomi = new DateRange("XIAOMI", "com.xiaomi.market");
      DateRange vivo = new DateRange("VIVO", "com.bbk.appstore");
      // This entry and the next two share one package string, so a package value does not identify
      // a single manufacturer key.
      DateRange oppo = new DateRange("OPPO", "com.oppo.market");
      DateRange realme = new DateRange("REALME", "com.oppo.market");
      DateRange onePlus = new DateRange("ONEPLUS", "com.oppo.market");
      DateRange samsung = new DateRange("SAMSUNG", "com.sec.android.app.samsungapps");
      DateRange meizu = new DateRange("MEIZU", "com.meizu.mstore");
      // The field is a raw Map, so values read from it come back as Object and callers cast them.
      markets = CustomerItem.mapOf(new DateRange[]{huawei, honor, xiaomi, vivo, oppo, realme, onePlus, samsung, meizu});
   }
}
