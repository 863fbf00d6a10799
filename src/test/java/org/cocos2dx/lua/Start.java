/*
 * Prints instead of asserting: it runs the three role calls, stores a QQ login, sets a logging
 * apiRListener, pays order1 for amount "6", then echoes the stub and listener log lines and the
 * latest toast.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sijiu.rh.http.ApiRequestListener;
import com.sijiu.rh.sdk.Sjyxrh;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.unipay.AndroidPaySample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: Robolectric hosts the app and launches AppActivity; this does the host's
 * part, the game's Lua calls and the SDK's login and pay, and prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// AppInterface.call needs the instance this launch creates.
		Robolectric.buildActivity(AppActivity.class).setup();
		for (String fun : new String[] {"AgentCreateRole", "AgentLevelUp", "AgentSubmitExtendData"}) {
			AppInterface.call(fun, RoleEventsTest.ROLE, "");
		}
		Context app = RuntimeEnvironment.getApplication();
		// Same preferences file and keys that AndroidPaySampleTest fills, minus the Weixin token.
		app.getSharedPreferences("tencentlog", Context.MODE_PRIVATE).edit().putString("openId", "open1")
				.putString("pf", "pf1").putString("pfKey", "pfkey1")
				.putString("platform", String.valueOf(EPlatform.ePlatform_QQ.val()))
				.putString("qqpaytoken", "qqpay").putString("qqAccessToken", "qqaccess").apply();
		// Logged so the listener's answer appears among the printed lines.
		Sjyxrh.apiRListener = new ApiRequestListener() {
			public void onSuccess(Object object) {
				Log.i("apiRListener", "onSuccess " + object);
			}

			public void onFail(int stateCode) {
				Log.i("apiRListener", "onFail " + stateCode);
			}
		};
		// Start sets no stub switch, so the plug-in and confirmation answer with whatever their
		// statics hold.
		Robolectric.buildActivity(AndroidPaySample.class,
				new Intent(app, AndroidPaySample.class).putExtra("rhorderid", "order1").putExtra("amount", "6")).setup();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only the stub and listener tags are printed, not the rest of the log.
			if (item.tag.matches("Sjyx|UnipayPlugAPI|SijiuSdk|apiRListener")) {
				System.out.println(item.tag + ": " + item.msg);
			}
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
