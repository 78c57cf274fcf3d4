/*
 * Keeps one shared Weibo single sign-on handler for the app. initweibo must run before
 * OnActivityResult, because OnActivityResult passes each activity result straight to that handler.
 */
package com.talvonex.htsj;

import android.app.Activity;
import android.content.Intent;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;

public class WeiboHelper {
	public static String Weibo_AppKey = "YOUR_WEIBO_APP_KEY";    //微博AppKey
	public static String Weibo_RedirectUrl = "YOUR_WEIBO_REDIRECT_URL";
	
	static SsoHandler m_SsoHandler = null;
	
	//初始化微博分享
	public static void initweibo( Activity A )
	{
		// Each call replaces the shared handler, so only the activity passed most recently
		// receives the forwarded results.
		m_SsoHandler = new SsoHandler( A, Weibo.getInstance( Weibo_AppKey, Weibo_RedirectUrl ) );
	}
	
	//微博登录返回的结果
	public static void OnActivityResult( int requestCode, int resultCode, Intent data )
	{
		m_SsoHandler.authorizeCallBack( requestCode, resultCode, data );
	}
}
