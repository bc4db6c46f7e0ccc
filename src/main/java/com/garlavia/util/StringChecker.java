package com.garlavia.util;

/**
 * Null-safe blank checks: null, empty and whitespace-only text count as blank.
 */
public class StringChecker {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
