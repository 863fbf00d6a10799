// Replacement for the channel SDK's preferences reader: a value of a SharedPreferences
// file, "" when absent.
package com.sijiu.rh.utils;

import android.content.Context;

public class Seference {
	private final Context context;

	private Seference(Context context) {
		this.context = context;
	}

	public static Seference getInstance(Context context) {
		return new Seference(context);
	}

	public String getPreferenceData(String file, String key) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
	}
}
