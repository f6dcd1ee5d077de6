/*
 * Parses language tags and decides whether two locales are equivalent, with the pseudo-locales
 * en-XA and ar-XB matching only an identical locale.
 */
package R;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] pseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLanguageTag(String str) {
        return Locale.forLanguageTag(str);
    }

    /**
     * Both arguments must be non-null. Example: en against en-XA passes the language check, en is
     * not in the pseudo-locale list but en-XA is, so the result is false.
     */
    public static boolean isEquivalentLocale(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        // A pseudo-locale only matches an identical locale.
        Locale[] localeArr = pseudoLocales;
        int length = localeArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                for (Locale locale3 : localeArr) {
                    if (locale3.equals(locale2)) {
                        return false;
                    }
                }
                // Without a script, fall back to comparing countries; otherwise compare the scripts.
                String script = T.d_2.c(T.d_2.a(T.d_2.b(locale)));
                if (script.isEmpty()) {
                    String country = locale.getCountry();
                    // With an empty derived value, a first locale without a country accepts any
                    // country, so en against en-GB gives true.
                    return country.isEmpty() || country.equals(locale2.getCountry());
                }
                return script.equals(T.d_2.c(T.d_2.a(T.d_2.b(locale2))));
            } else if (localeArr[i].equals(locale)) {
                return false;
            } else {
                i++;
            }
        }
    }
}
