package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher: hands itself to the Java bridge, so that Lua's calls reach the handlers.
 */
public class AppActivity extends Cocos2dxActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The constructor stores itself as AppInterface's static instance; getActivity throws a
		// NullPointerException until this runs.
		new AppInterface(this);
	}
}
