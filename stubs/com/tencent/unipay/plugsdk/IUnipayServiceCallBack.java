// Billing stand-in for the Unipay plug-in's AIDL callback.
package com.tencent.unipay.plugsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IUnipayServiceCallBack extends IInterface {
	void UnipayCallBack(int resultCode, int payChannel, int payState, int providerState, int saveNum,
			String resultMsg, String extendInfo) throws RemoteException;

	void UnipayNeedLogin() throws RemoteException;

	/**
	 * Unlike an AIDL-generated Stub, this has no onTransact dispatch.
	 */
	abstract class Stub extends Binder implements IUnipayServiceCallBack {
		public IBinder asBinder() {
			return this;
		}
	}
}
