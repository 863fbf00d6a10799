package org.cocos2dx.lua;

/**
 * One call from the game's Lua: AppInterface.call runs the handler named "Handle" + fun.
 */
interface IHandler{
	/**
	 * fun arrives as the Lua side gave it, without the "Handle" prefix. A new handler object
	 * serves every call.
	 */
	String handle(AppInterface app, String fun, String arg, String key) throws Exception;
}
