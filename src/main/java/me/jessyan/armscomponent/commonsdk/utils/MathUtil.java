/*
 * Parses decimal strings leniently and formats them as plain numbers and as prices with the ¥
 * sign, rounded half-up to two places.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.math.BigDecimal;

/**
 * 价格与小数的显示.
 */
public class MathUtil {

    public static double stringToDouble(String s) {
        try {
            // Null or unparseable text falls into the catch and gives 0.
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 最多两位小数, 去掉末尾的 0 (12.50 -> 12.5) */
    public static String keepMost2Decimal(String s) {
        // BigDecimal.valueOf keeps the decimal text, so "1.005" rounds to 1.01; toPlainString
        // stops "100" from printing as 1E+2 after the zeros are stripped.
        return BigDecimal.valueOf(stringToDouble(s)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** ¥12.50: always two decimals, callers size the part before the "." */
    public static String priceForAppWithSign(String price) {
        return "¥" + BigDecimal.valueOf(stringToDouble(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String priceForAppWithSign(double price) {
        // Goes through String.valueOf, so 3.0 prints as ¥3.00.
        return priceForAppWithSign(String.valueOf(price));
    }

    /** ¥12.5 */
    public static String priceForAppWithSign2(String price) {
        return "¥" + keepMost2Decimal(price);
    }

    public static String priceForAppWithSign2(double price) {
        return priceForAppWithSign2(String.valueOf(price));
    }
}
