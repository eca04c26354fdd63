/*
 * Null-or-empty test and phone-number masking.
 */
package com.game.baseutilslib;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 手机号中间四位打码: 13812345678 -> 138****5678. Shorter strings are returned as they are.
     */
    public static String toPhoneNumber(String phone) {
        // The length check keeps substring(7) in range. For example, "1234567" gives "123" +
        // "****" + "" = "123****".
        if (isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
