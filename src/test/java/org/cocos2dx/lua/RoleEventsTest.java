/*
 * Calls each role handler through AppInterface.call and reads what reached the Sjyx stub from its
 * log: each call here returns "", and the fields arrive in ROLE's order after an empty uid, with
 * createRole sending level 0 where levelUp and enterServer send ROLE's 12.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RoleEventsTest {
	static final String ROLE = "{\"role_id\":\"r1\",\"role_name\":\"Hero\",\"role_level\":\"12\",\"zone_id\":\"3\","
			+ "\"zone_name\":\"S3\",\"gold\":\"500\",\"vip\":\"2\",\"guild\":\"Wolves\"}";

	@Before
	public void launch() {
		// Launching AppActivity creates the AppInterface whose static instance call hands to each
		// handler.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	private static List<String> sent() {
		return ShadowLog.getLogsForTag("Sjyx").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void createRoleIsSentWithLevelZero() throws Exception {
		assertEquals("", AppInterface.call("AgentCreateRole", ROLE, ""));
		assertEquals(List.of("createRole [, r1, Hero, 0, 3, S3, 500, 2, Wolves]"), sent());
	}

	@Test
	public void levelUpIsSentWithTheLevel() throws Exception {
		assertEquals("", AppInterface.call("AgentLevelUp", ROLE, ""));
		assertEquals(List.of("levelUp [, r1, Hero, 12, 3, S3, 500, 2, Wolves]"), sent());
	}

	@Test
	public void enterServerIsSent() throws Exception {
		assertEquals("", AppInterface.call("AgentSubmitExtendData", ROLE, ""));
		assertEquals(List.of("enterServer [, r1, Hero, 12, 3, S3, 500, 2, Wolves]"), sent());
	}

	@Test
	public void aMissingKeySendsNothing() throws Exception {
		// With guild renamed to clan the handler sends nothing, yet still returns "" rather than
		// failing.
		assertEquals("", AppInterface.call("AgentCreateRole", ROLE.replace("\"guild\"", "\"clan\""), ""));
		assertEquals(List.of(), sent());
	}
}
