// Stand-in for the channel SDK's report of a role event to its server: it logs the
// event name and every field it was given, in order.
package com.sijiu7.common;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Sjyx {
	public static void setExtData(Context context, String uid, String event, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName, String gold, String vip, String guild) {
		Log.i("Sjyx", event + " " + Arrays.asList(uid, roleId, roleName, roleLevel, zoneId, zoneName, gold, vip, guild));
	}
}
