// Stand-in for the AdsMogo ad bar: the callbacks that it makes to its owner.
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

public interface AdsMogoListener
{
	void onClickAd(String adInfo);
	void onFailedReceiveAd();
	void onReceiveAd(ViewGroup adView, String adInfo);
	void onCloseMogoDialog();
	void onRequestAd(String adInfo);
	void onRealClickAd();
	void onCloseAd();
}
