// Billing stand-in for the channel SDK's pay confirmation: it logs the order it would
// confirm and answers onFail, unless a test has set succeed.
package com.sijiu.rh.sdk;

import android.content.Context;
import android.util.Log;

import com.sijiu.rh.http.ApiRequestListener;

import java.util.Arrays;

public class SijiuSdk {
	private static final SijiuSdk instance = new SijiuSdk();
	public static boolean succeed = false;

	public static SijiuSdk getInstance() {
		return instance;
	}

	public void payInnerCallback(Context context, String appId, String sessionId, String sessionType, String pf,
			String pfKey, String openId, String accessToken, String zoneId, String openKey, String orderId,
			ApiRequestListener listener) {
		Log.i("SijiuSdk", "payInnerCallback order " + orderId + " "
				+ Arrays.asList(appId, sessionId, sessionType, pf, pfKey, openId, accessToken, zoneId, openKey));
		if (succeed) {
			listener.onSuccess(orderId);
		} else {
			listener.onFail(-1);
		}
	}
}
