/*
 * Serves as a do-nothing DecorateInfo, which ProtectedSocketDecorator returns when there is no
 * descriptor to release. It also holds static tables that map small integer codes to names and
 * delimiter characters.
 */
package app.dns;

import org.xbill.DNS.DecorateInfo;

public final class ConstantLabels implements DecorateInfo {

    public static final ConstantLabels INSTANCE = new ConstantLabels();

    /**
     * Nothing is held, so closing has no effect.
     */
    @Override
    public void close() {
    }

    /**
     * Unknown codes give the text "null", not a null reference.
     */
    public static String getStateName(int type) {
        switch (type) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    public static char getDelimiter(int type) {
        return getDelimiterChar(type);
    }

    /**
     * Only codes 1 to 4 are valid. Any other code throws a NullPointerException through throw
     * null.
     */
    public static char getDelimiterChar(int type) {
        switch (type) {
            case 1:
                return '-';
            case 2:
                return ':';
            case 3:
                return '.';
            case 4:
                return ' ';
            default:
                throw null;
        }
    }

    public static String getDelimiterName(int type) {
        switch (type) {
            case 1:
                return "DASHED";
            case 2:
                return "COLON_DELIMITED";
            case 3:
                return "DOTTED";
            case 4:
                return "SPACE_DELIMITED";
            default:
                return "null";
        }
    }
}
