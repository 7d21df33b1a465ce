/*
 * Holds the user name that LoginAndZhuce stores on a successful login or registration, empty until
 * then.
 */
package com.lorretia.constant;

public class Info {
	public static String USERNAME = "";
}
