// Billing stand-in for the Unipay pay plug-in: it logs the request and answers through
// the callback with resultCode -1 (unpaid), unless a test has set resultCode.
package com.tencent.unipay.plugsdk;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.tencent.unipay.request.UnipayGameRequest;

public class UnipayPlugAPI {
	public static int resultCode = -1;

	public UnipayPlugAPI(Context context) {
	}

	public void setEnv(String env) {
	}

	public void setLogEnable(boolean enable) {
	}

	public void LaunchPay(UnipayGameRequest request, IUnipayServiceCallBackPro callBack) throws RemoteException {
		Log.i("UnipayPlugAPI", "LaunchPay offerId=" + request.offerId + " openId=" + request.openId
				+ " openKey=" + request.openKey + " sessionId=" + request.sessionId + " sessionType=" + request.sessionType
				+ " zoneId=" + request.zoneId + " pf=" + request.pf + " pfKey=" + request.pfKey
				+ " acctType=" + request.acctType + " saveValue=" + request.saveValue + " resId=" + request.resId);
		UnipayResponse response = new UnipayResponse();
		response.resultCode = resultCode;
		callBack.UnipayCallBack(response);
	}
}
