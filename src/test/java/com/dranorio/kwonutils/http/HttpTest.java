/*
 * Before each test, starts a JDK HttpServer on a free loopback port with two contexts, an echo and
 * a fixed 20000-byte file, and stops it after the test. The echo reply joins method, X-Test header
 * and body and is encoded in EUC-KR, so it must be read back with that charset. Downloads are
 * awaited through a queue fed by the completion listener.
 */
package com.dranorio.kwonutils.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * RESTHttpConnection and HttpDownloader against a server on this machine.
 */
public class HttpTest {

	HttpServer server;
	String base;
	/**
	 * Filled before each test and served by /file, so the download is compared against it byte for
	 * byte.
	 */
	byte[] file = new byte[20000];

	@Before
	public void start() throws IOException {
		for (int i = 0; i < file.length; i++) {
			// The cast wraps values past 127, e.g. i = 300 gives 44, so the bytes repeat in a
			// 256-long cycle.
			file[i] = (byte) i;
		}
		// Port 0 lets the system choose a free port, read back below into base; a backlog of 0
		// uses the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/echo", exchange -> {
			byte[] body = ("받음:" + exchange.getRequestMethod() + ":" + exchange.getRequestHeaders().getFirst("X-Test") + ":"
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes("EUC-KR");
			// Any query string, such as ?conflict, turns the status into 409, which sends
			// responseDataEncoding to the error stream instead of the input stream.
			exchange.sendResponseHeaders(exchange.getRequestURI().getQuery() == null ? 200 : 409, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.createContext("/file", exchange -> {
			// The length is declared in the headers, so the download sees 20000 as fileSize rather
			// than -1.
			exchange.sendResponseHeaders(200, file.length);
			OutputStream out = exchange.getResponseBody();
			out.write(file);
			out.close();
		});
		server.start();
		base = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/**
	 * Builds and sends the same POST each test uses: 5-second timeouts, output enabled so the body
	 * a=1 can be written, and header X-Test set to h.
	 */
	private RESTHttpConnection post(String url) throws IOException {
		RESTHttpConnection conn = new RESTHttpConnection(url);
		conn.setTimeOut(5000);
		conn.setMethod("POST");
		conn.setInOutput(true, true);
		conn.setHttpHeader("X-Test", "h");
		conn.requestData("a=1");
		conn.sendExecute();
		return conn;
	}

	@Test
	public void restConnectionSendsTheRequestAndReadsStatusAndAnswer() throws IOException {
		RESTHttpConnection conn = post(base + "/echo");
		assertEquals(200, conn.getStatus());
		assertEquals("받음:POST:h:a=1", conn.responseDataEncoding("EUC-KR"));

		RESTHttpConnection refused = post(base + "/echo?conflict");
		assertEquals(409, refused.getStatus());
		assertEquals("받음:POST:h:a=1", refused.responseDataEncoding("EUC-KR"));
	}

	@Test
	public void restConnectionThrowsWhenNoServerAnswers() throws IOException {
		// With the server stopped nothing listens on the port, so sending is expected to throw an
		// IOException.
		server.stop(0);
		try {
			post(base + "/echo");
			fail();
		} catch (IOException expected) {
		}
	}

	private HttpDownloaderImpl.DownloadFileCompleted download(String url, File target, List<String> progress)
			throws InterruptedException {
		// Room for two lets a second, unexpected completion land in the queue where the check
		// below finds it.
		final BlockingQueue<HttpDownloaderImpl.DownloadFileCompleted> completed = new ArrayBlockingQueue<>(2);
		HttpDownloader http = new HttpDownloader();
		http.setOnDownloadFileCompletedListener(completed::add);
		http.setOnDownloadProgressChangedListener((fileSize, received) -> progress.add(received + "/" + fileSize));
		http.downloadFileAsync(url, target.getPath(), "token");
		// Waits up to ten seconds for the download thread's completion.
		HttpDownloaderImpl.DownloadFileCompleted e = completed.poll(10, TimeUnit.SECONDS);
		assertEquals("token", e.userToken);
		// A short pause then an empty queue shows completion was reported once.
		Thread.sleep(100);
		assertTrue(completed.isEmpty());
		return e;
	}

	@Test
	public void downloadWritesTheFileReportingProgressThenCompletesOnce() throws Exception {
		File target = File.createTempFile("download", ".bin");
		List<String> progress = new ArrayList<>();
		assertNull(download(base + "/file", target, progress).error);
		assertArrayEquals(file, Files.readAllBytes(target.toPath()));
		// The last progress entry, in the form received/fileSize, must be 20000/20000.
		assertEquals("20000/20000", progress.get(progress.size() - 1));
	}

	@Test
	public void downloadCompletesWithTheErrorWhenItFails() throws Exception {
		File target = File.createTempFile("download", ".bin");
		// No context serves /missing, so the server answers 404 and download throws IOException
		// before the file is opened.
		assertTrue(download(base + "/missing", target, new ArrayList<>()).error instanceof IOException);
	}
}
