/*
 * Runs AndroidPaySample under Robolectric against the billing stubs and judges each pay by the
 * plug-in's logged request, the latest toast, what reached Sjyxrh.apiRListener and whether the
 * activity finishes. UnipayPlugAPI.resultCode picks the plug-in's answer and SijiuSdk.succeed
 * picks the confirmation's answer.
 */
package com.tencent.unipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sijiu.rh.http.ApiRequestListener;
import com.sijiu.rh.sdk.SijiuSdk;
import com.sijiu.rh.sdk.Sjyxrh;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidPaySampleTest {
	private static final String QQ = String.valueOf(EPlatform.ePlatform_QQ.val());
	private final List<Object> reported = new ArrayList<>();

	@Before
	public void setUp() {
		// These statics outlive a test, so each test starts from an unpaid answer and a refused
		// confirmation.
		UnipayPlugAPI.resultCode = -1;
		SijiuSdk.succeed = false;
		// onSuccess keeps the object and onFail a boxed int, so a match with List.of("fail") shows
		// that "fail" came through onSuccess.
		Sjyxrh.apiRListener = new ApiRequestListener() {
			public void onSuccess(Object object) {
				reported.add(object);
			}

			public void onFail(int stateCode) {
				reported.add(stateCode);
			}
		};
	}

	/** Stores the login as the SDK does, then starts the pay for order "o9". */
	private Activity pay(String platform, String amount) {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("tencentlog", Context.MODE_PRIVATE).edit().putString("openId", "open1")
				.putString("pf", "pf1").putString("pfKey", "pfkey1").putString("platform", platform)
				.putString("qqpaytoken", "qqpay").putString("qqAccessToken", "qqaccess")
				.putString("wxAccessToken", "wxaccess").apply();
		Intent intent = new Intent(app, AndroidPaySample.class).putExtra("rhorderid", "o9").putExtra("amount", amount);
		// setup() runs create through resume, so the plug-in stub's callback has answered before
		// this returns.
		return Robolectric.buildActivity(AndroidPaySample.class, intent).setup().get();
	}

	/**
	 * The first LaunchPay line logged, or "" when no pay was launched.
	 */
	private static String launched() {
		return ShadowLog.getLogsForTag("UnipayPlugAPI").stream().map(item -> item.msg).findFirst().orElse("");
	}

	@Test
	public void aQqLoginPaysTenTimesTheAmountAndTheUnpaidAnswerFails() {
		Activity activity = pay(QQ, "6");
		assertTrue(launched(), launched().contains(" openKey=qqpay sessionId=openid sessionType=kp_actoken "));
		// Amount "6" is sent as saveValue 60.
		assertTrue(launched(), launched().contains(" saveValue=60 "));
		assertFalse(launched(), launched().endsWith("resId=0"));
		assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("fail"), reported);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachResultCodeHasItsOutcome() {
		UnipayPlugAPI.resultCode = 0;
		assertFalse(pay(QQ, "6").isFinishing());
		assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("SijiuSdk").get(0).msg.startsWith("payInnerCallback order o9 "));
		// With the confirmation refused, apiRListener gets "close" and the activity stays open.
		assertEquals(List.of("close"), reported);
		// Once the confirmation is accepted, the same pay finishes the activity.
		SijiuSdk.succeed = true;
		assertTrue(pay(QQ, "6").isFinishing());

		reported.clear();
		UnipayPlugAPI.resultCode = 2;
		assertTrue(pay(QQ, "6").isFinishing());
		assertEquals("用户取消！", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("fail"), reported);

		reported.clear();
		// The count is taken first because the latest toast is still the cancel one, so only the
		// count can show that -2 adds none.
		int toasts = ShadowToast.shownToastCount();
		UnipayPlugAPI.resultCode = -2;
		assertFalse(pay(QQ, "6").isFinishing());
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(List.of(), reported);
	}

	@Test
	public void aWeixinLoginPaysWithItsAccessToken() {
		pay(String.valueOf(EPlatform.ePlatform_Weixin.val()), "6");
		// A Weixin login sends its access token as openKey, with another fixed session pair.
		assertTrue(launched(), launched().contains(" openKey=wxaccess sessionId=hy_gameid sessionType=wc_actoken "));
	}

	@Test
	public void aNonNumericAmountLaunchesNoPayAndFails() {
		// A non-numeric amount launches nothing, so launched() is "", yet "fail" is still
		// reported.
		assertTrue(pay(QQ, "six").isFinishing());
		assertEquals("", launched());
		assertEquals(List.of("fail"), reported);
	}
}
