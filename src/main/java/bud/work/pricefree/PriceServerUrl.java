package bud.work.pricefree;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * The base URL of the price server (live_search.php, smeta.php, my_raszen.php): the setting
 * "price_server_url" of the app's default preferences, else the server's own address.
 */
public final class PriceServerUrl {
    public static final String KEY = "price_server_url";
    public static final String DEFAULT = "https://api.example/contacts/stroy/raszenki/smeta/";

    private PriceServerUrl() {
    }

    public static String get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, DEFAULT);
    }
}
