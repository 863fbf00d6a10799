// Billing stand-in for the Unipay plug-in's tools: there is no pay server to point at.
package com.tencent.unipay.plugsdk;

import android.content.Context;

public class UnipayPlugTools {
	public UnipayPlugTools(Context context) {
	}

	public void setUrlForTest() {
	}
}
