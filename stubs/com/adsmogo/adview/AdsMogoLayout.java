// Stand-in for the AdsMogo ad bar: an empty view group; no ad is fetched, so its listener is
// never called.
package com.adsmogo.adview;

import android.app.Activity;
import android.widget.FrameLayout;
import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends FrameLayout
{
	public AdsMogoLayout(Activity activity, String appId, boolean manualRefresh)
	{
		super(activity);
	}

	public void setAdsMogoListener(AdsMogoListener listener)
	{
	}

	public void clearThread()
	{
	}
}
