package com.garlavia.util;

import android.util.Patterns;

/**
 * Form rules for account details.
 */
public class AccountChecker {

    /**
     * A name must have 3 to 20 characters, both ends included.
     */
    public static boolean checkNameLength(String name) {
        return name.length() >= 3 && name.length() <= 20;
    }

    public static boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
