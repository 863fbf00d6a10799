/*
 * Forwards a level-up event from the script layer to Sjyx.setExtData on the GL thread, tagged
 * "levelUp". Every field, including role_level, is read from the JSON argument as a string. Any
 * key that is missing throws inside run, and the event is silently dropped. handle returns ""
 * before the work runs.
 */
package org.cocos2dx.lua;

import com.sijiu7.common.Sjyx;

import org.json.JSONObject;

class HandleAgentLevelUp implements IHandler{
	public String handle(AppInterface app, String fun, String arg,final String key) throws Exception {

		app._activity.runOnGLThread( new Runnable() {
            public void run() {
            	try {
            		JSONObject json_obj = new JSONObject(arg);
            		String role_id = json_obj.getString("role_id");
            		String role_name = json_obj.getString("role_name");
            		String role_level = json_obj.getString("role_level");
            		String zone_id = json_obj.getString("zone_id");
            		String zone_name = json_obj.getString("zone_name");
            		String gold = json_obj.getString("gold");
            		String guild = json_obj.getString("guild");
            		String vip = json_obj.getString("vip");
            		// setExtData takes vip before guild, the reverse of the order in which they
            		// are read above.
            		Sjyx.setExtData(AppInterface.getActivity(), "", "levelUp", role_id, role_name, role_level, zone_id, zone_name, gold, vip, guild);
				} catch (Exception e) {
					
				}
            }
        });
		return "";
	}
}
