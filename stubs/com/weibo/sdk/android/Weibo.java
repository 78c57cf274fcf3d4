// Stand-in for the Weibo SDK, a sign-in service: the client of one app.
package com.weibo.sdk.android;

public class Weibo
{
	public static Weibo getInstance(String appKey, String redirectUrl)
	{
		return new Weibo();
	}
}
