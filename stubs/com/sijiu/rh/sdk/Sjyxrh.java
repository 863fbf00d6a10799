// Stand-in for the channel SDK's shared state, which the game sets.
package com.sijiu.rh.sdk;

import com.sijiu.rh.http.ApiRequestListener;

public class Sjyxrh {
	public static String rhappid;
	public static ApiRequestListener apiRListener;
}
