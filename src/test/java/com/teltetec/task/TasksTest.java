/*
 * Runs GcmKeySendTask and Stats_Install_Log_Task against a local AppServer, and against a port
 * with nothing listening, checking the result and message each task reports.
 */
package com.teltetec.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.teltetec.stub.AppHost;
import com.teltetec.stub.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/**
 * The server tasks' answers when the server refuses, and when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void refusedRegistrationReachesTheListenerAsFail() throws Exception {
		AppServer server = new AppServer();
		server.proxyAppUrls();
		// The lambda can't assign local variables, so the result and message go into an array.
		final String[] told = new String[2];
		try {
			// The empty reg_id makes the server answer 400 with its message; settle then waits for
			// the task and its callback.
			new GcmKeySendTask(app, (result, message) -> {
				told[0] = result;
				told[1] = message;
			}).execute("loum", "", "device-1");
			AppHost.settle();
		} finally {
			server.stop();
		}
		assertEquals("fail", told[0]);
		assertEquals("site_id, reg_id 없음", told[1]);
	}

	@Test
	public void installLogReadsTheResultFromTheAnswer() throws Exception {
		AppServer server = new AppServer();
		server.proxyAppUrls();
		try {
			Stats_Install_Log_Task task = new Stats_Install_Log_Task(app);
			// get() blocks for the task's result; resultMessage holds the answer's result_msg,
			// with a count of 1 on this fresh server.
			assertEquals("success", task.execute("loum", "", "device-1").get());
			assertEquals("loum 설치 1건", task.resultMessage);

			Stats_Install_Log_Task refused = new Stats_Install_Log_Task(app);
			// An empty dvic_id still gets a 200 answer, with fail in the XML.
			assertEquals("fail", refused.execute("loum", "", "").get());
			assertEquals("site_id, dvic_id 없음", refused.resultMessage);
		} finally {
			server.stop();
		}
	}

	@Test
	public void installLogFailsWithoutAServer() throws Exception {
		int closedPort;
		// Port 0 picks a free port, closed again on leaving the try, so the proxy points at a port
		// that refuses connections.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		try {
			Stats_Install_Log_Task task = new Stats_Install_Log_Task(app);
			assertEquals("fail", task.execute("loum", "", "device-1").get());
			assertEquals("서버 접속 실패", task.resultMessage);
		} finally {
			// No AppServer is running here to clear the proxy, so it is cleared by hand.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
