// Stand-in for the DianJin offer-wall points service, answering as a billing stand-in does: the
// balance starts at 0 and only a test's own call sets it. Answers come later, on the main thread.
package com.nd.dianjin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.webservice.WebServiceListener;

public class DianJinPlatform
{
	public static enum Oriention
	{
		SENSOR,
	}

	private static float balance = 0;
	private static int consumeId = 0;

	public static void setBalance(float b)
	{
		balance = b;
	}

	public static void initialize(Context context, int appId, String appKey)
	{
	}

	public static void setAppActivatedListener(AppActivatedListener listener)
	{
	}

	public static void getBalance(Context context, final WebServiceListener<Float> listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(0, balance));
	}

	public static void consume(Context context, final int amount, final WebServiceListener<Integer> listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (amount > balance)
			{
				listener.onResponse(6002, null);
				return;
			}
			balance -= amount;
			listener.onResponse(0, ++consumeId);
		});
	}

	public static void showOfferWall(Context context, Oriention orientation)
	{
		Log.v("dianjin", "showOfferWall " + orientation);
	}
}
