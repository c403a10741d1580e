package units;

/**
 * Converts dp to pixels by the screen's dots per inch against the default density (160).
 */
public final class DisplayUnits {
    /**
     * For example, 20 dp at xdpi 320 against 160 gives 40 px, rounded to the nearest pixel.
     */
    public static int toPixels(float xdpi, int densityDefault, int dp) {
        return Math.round(dp * (xdpi / densityDefault));
    }
}
