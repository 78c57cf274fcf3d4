// Stand-in for the Weibo SDK, a sign-in service: the single sign-on handler. Nobody is signed in;
// the results handed to it are only logged.
package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.weibo.sdk.android.Weibo;

public class SsoHandler
{
	public SsoHandler(Activity activity, Weibo weibo)
	{
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data)
	{
		Log.v("weibo", "authorizeCallBack " + requestCode + " " + resultCode);
	}
}
