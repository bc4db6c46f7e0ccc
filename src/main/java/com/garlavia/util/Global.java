package com.garlavia.util;

/**
 * Small text helpers shared by the screens.
 */
public class Global {

    /**
     * Upper-cases the first character and keeps the rest as given, e.g. "rex" gives "Rex". Blank
     * text is returned unchanged.
     */
    public static String capsFirstChar(String text) {
        if (StringChecker.isBlank(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
