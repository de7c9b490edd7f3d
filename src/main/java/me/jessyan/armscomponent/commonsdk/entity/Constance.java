/*
 * Holds app-wide mutable static state: an 11-digit phone-number regex, the current member and a
 * login flag.
 */
package me.jessyan.armscomponent.commonsdk.entity;

public class Constance {

    public static String PHONE_REGULAR = "^1[3-9]\\d{9}$";

    public static MemberInfoBean memberInfo;

    public static boolean isLogin = false;

}
