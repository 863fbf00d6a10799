/*
 * Reports that a role has entered a server by passing the JSON role fields to Sjyx.setExtData with
 * the "enterServer" tag on the GL thread. handle queues the work and returns "" immediately. A
 * malformed argument or a missing key is swallowed, so the caller gets no sign of failure.
 */
package org.cocos2dx.lua;

import com.sijiu7.common.Sjyx;

import org.json.JSONObject;

class HandleAgentSubmitExtendData implements IHandler{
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
            		// The argument order matches the other role handlers, with vip placed before
            		// guild.
            		Sjyx.setExtData(AppInterface.getActivity(), "", "enterServer", role_id, role_name, role_level, zone_id, zone_name, gold, vip, guild);
				} catch (Exception e) {
					
				}
            }
        });
		return "";
	}
}
