/*
 * Formats strings for display: blank placeholders, counts shortened with w for ten thousand, and
 * masked phone numbers.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.text.TextUtils;

/**
 * 文本显示的小工具: 空值, 计数 (1.2w), 手机号打码.
 */
public class StringUtil {

    /** null / "null" 显示为 "" */
    public static String getContent(String s) {
        return TextUtils.isEmpty(s) || "null".equals(s) ? "" : s;
    }

    /** 计数: 空为 "0", 一万及以上为 "1.2w" */
    public static String getNumberString(String s) {
        return getNumberString2(s);
    }

    public static String getNumberString2(String s) {
        double n;
        try {
            n = Double.parseDouble(s);
        } catch (Exception e) {
            return "0";
        }
        if (n < 10000) {
            // Below 10000 the fraction is dropped, so 9999.9 gives 9999; null or non-numeric text
            // has already returned "0" above.
            return String.valueOf((long) n);
        }
        // 12345 gives 1.2w; 20000 formats as "2.0w" and then becomes "2w".
        return String.format(java.util.Locale.US, "%.1fw", n / 10000).replace(".0w", "w");
    }

    /** 138****8000 */
    public static String hidePhoneNo(String phone) {
        if (phone == null || phone.length() < 7) {
            return getContent(phone);
        }
        // Keeps the first 3 and the last 4 characters, so with exactly 7 characters nothing is
        // hidden: 1234567 gives 123****4567.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
