// Replacement for the channel SDK's resource lookup: finds a resource by name and type
// in the app's package.
package com.sijiu7.config;

import android.content.Context;

public class AppConfig {
	public static int resourceId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
