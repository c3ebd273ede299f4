package bud.work.pricefree;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers for display: at most two decimals, with a dot, and no trailing ".0" (1000.0 gives
 * "1000", 12.5 gives "12.5").
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
