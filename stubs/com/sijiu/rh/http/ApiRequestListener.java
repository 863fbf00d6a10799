// Stand-in for the channel SDK's request listener.
package com.sijiu.rh.http;

public interface ApiRequestListener {
	void onSuccess(Object object);

	void onFail(int stateCode);
}
