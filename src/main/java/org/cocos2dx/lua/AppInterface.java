package org.cocos2dx.lua;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The Java bridge that the game's Lua calls; AppActivity creates it with itself.
 */
public class AppInterface{
	/**
	 * Holds only the latest AppInterface created, so a recreated activity replaces the earlier
	 * one.
	 */
	private static AppInterface instance;
	Cocos2dxActivity _activity;

	public AppInterface(Cocos2dxActivity activity){
		_activity = activity;
		instance = this;
	}

	public static Cocos2dxActivity getActivity(){
		// Throws a NullPointerException while no AppInterface has been created.
		return instance._activity;
	}

	/**
	 * Runs the handler named "Handle" + fun in this package and returns what it returns.
	 */
	public static String call(String fun, String arg, String key) throws Exception {
		// A fun with no matching class throws ClassNotFoundException. The class needs a
		// no-argument constructor and must implement IHandler. Each call gets a new handler
		// instance.
		IHandler handler = (IHandler) Class.forName(AppInterface.class.getPackage().getName() + ".Handle" + fun)
				.getDeclaredConstructor().newInstance();
		return handler.handle(instance, fun, arg, key);
	}
}
