// Stand-in for the DianJin offer-wall points service: the activation callback.
package com.nd.dianjin.listener;

public interface AppActivatedListener
{
	void onAppActivatedResponse(int responseCode, Float money);
}
