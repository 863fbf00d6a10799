// Billing stand-in for the Unipay plug-in's pay result.
package com.tencent.unipay.plugsdk;

public class UnipayResponse {
	public int resultCode;
	public String resultMsg;
}
