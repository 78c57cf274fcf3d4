// Stand-in for the DianJin offer-wall points service: the answer to a request.
package com.nd.dianjin.webservice;

public interface WebServiceListener<T>
{
	void onResponse(int responseCode, T result);
}
