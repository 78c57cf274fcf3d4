// Stand-in for the AdsMogo ad bar: its log tag.
package com.adsmogo.util;

public class AdsMogoUtil
{
	public static final String ADMOGO = "AdsMogo";
}
