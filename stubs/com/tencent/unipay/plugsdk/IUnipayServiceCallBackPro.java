// Billing stand-in for the Unipay plug-in's AIDL callback that carries a UnipayResponse.
package com.tencent.unipay.plugsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IUnipayServiceCallBackPro extends IInterface {
	void UnipayCallBack(UnipayResponse response) throws RemoteException;

	void UnipayNeedLogin() throws RemoteException;

	abstract class Stub extends Binder implements IUnipayServiceCallBackPro {
		public IBinder asBinder() {
			return this;
		}
	}
}
