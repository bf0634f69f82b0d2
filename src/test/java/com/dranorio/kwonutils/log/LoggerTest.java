/*
 * Checks that Logger writes debug, info, warn and error under the tag given to setTag, at the
 * matching android.util.Log priorities and in call order. It also checks that setLOG(false) stops
 * further output.
 */
package com.dranorio.kwonutils.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

	@After
	public void restore() {
		// These settings persist across tests, so the tag and the logging switch are put back.
		Logger.setLOG(true);
		Logger.setTag("kwon");
	}

	@Test
	public void logsEachPriorityUnderTheTagUntilSwitchedOff() {
		Logger.setTag("test");
		Logger.debug("d");
		Logger.info("i");
		Logger.warn("w");
		Logger.error("e");
		Logger.setLOG(false);
		Logger.info("off");

		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
			logged.add(item.type + item.msg);
		}
		// With the platform's values this expects "[3d, 4i, 5w, 6e]"; the info call made after
		// switching off is absent.
		assertEquals("[" + Log.DEBUG + "d, " + Log.INFO + "i, " + Log.WARN + "w, " + Log.ERROR + "e]", logged.toString());
	}
}
