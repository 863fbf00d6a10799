/*
 * Checks that WXEntryActivity is declared exported in the manifest, so Weixin can start it from
 * outside the app, and that starting it by explicit component leaves it finishing.
 */
package com.tencent.tmgp.lyw.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void weixinStartsTheExportedEntryAndItFinishes() throws Exception {
		ComponentName entry = new ComponentName("com.tencent.tmgp.lyw", "com.tencent.tmgp.lyw.wxapi.WXEntryActivity");
		assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);
		Intent intent = new Intent().setComponent(entry);
		// create() alone is enough here, since the entry is already finishing after onCreate.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
	}
}
