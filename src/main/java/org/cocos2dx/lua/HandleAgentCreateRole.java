/*
 * Forwards a role-creation event from the script layer to Sjyx.setExtData on the GL thread. The
 * JSON argument must contain role_id, role_name, zone_id, zone_name, gold, guild and vip. handle
 * returns "" at once, before the queued work runs, and parse errors are silently dropped.
 */
package org.cocos2dx.lua;

import com.sijiu7.common.Sjyx;

import org.json.JSONObject;

class HandleAgentCreateRole implements IHandler{
	public String handle(AppInterface app, String fun, String arg,final String key) throws Exception {

		app._activity.runOnGLThread( new Runnable() {
            public void run() {
            	try {
            		JSONObject json_obj = new JSONObject(arg);
            		String role_id = json_obj.getString("role_id");
            		String role_name = json_obj.getString("role_name");
            		// The level is always sent as "0" and is not read from the JSON.
            		String role_level = "0";
            		String zone_id = json_obj.getString("zone_id");
            		String zone_name = json_obj.getString("zone_name");
            		String gold = json_obj.getString("gold");
            		String guild = json_obj.getString("guild");
            		String vip = json_obj.getString("vip");
            		Sjyx.setExtData(AppInterface.getActivity(), "", "createRole", role_id, role_name, role_level, zone_id, zone_name, gold, vip, guild);
				} catch (Exception e) {
					
				}
            }
        });
		return "";
	}
}
