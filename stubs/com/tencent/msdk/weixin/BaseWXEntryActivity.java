// Sign-in stand-in for Weixin's entry activity: there is no sign-in SDK here to hand the
// intent on to, so it logs the intent and finishes.
package com.tencent.msdk.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BaseWXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("BaseWXEntryActivity", "handed on " + getIntent());
		finish();
	}
}
