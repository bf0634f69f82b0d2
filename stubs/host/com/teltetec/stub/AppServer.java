package com.teltetec.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's push and stats servers, which can't be had here: an HTTP server on this
 * machine. The app's URLs stay as written; proxyAppUrls points the JVM's HTTP proxy at this server.
 * It keeps the registrations (by reg_id) and the installs (by dvic_id) that it is sent.
 */
public class AppServer {

	public final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();
	public final Map<String, Map<String, String>> installs = new ConcurrentHashMap<>();
	private final HttpServer server;

	public AppServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/push/execute.asp", this::push);
		server.createContext("/api/stats_install_log_xml.asp", this::installLog);
		server.start();
	}

	public void proxyAppUrls() {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/** POST site_id, reg_id, os, dvic_id: 200 when kept, 400 without site_id or reg_id. */
	private void push(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		if (isEmpty(form.get("site_id")) || isEmpty(form.get("reg_id"))) {
			answer(exchange, 400, "site_id, reg_id 없음");
			return;
		}
		registrations.put(form.get("reg_id"), form);
		answer(exchange, 200, form.get("site_id") + " 등록 " + count(registrations, form.get("site_id")) + "건");
	}

	/** POST site_id, mem_id, dvic_id, dvic_type, install_type: the result as XML. */
	private void installLog(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		String result = "fail";
		String message = "site_id, dvic_id 없음";
		if (!isEmpty(form.get("site_id")) && !isEmpty(form.get("dvic_id"))) {
			installs.put(form.get("dvic_id"), form);
			result = "success";
			message = form.get("site_id") + " 설치 " + count(installs, form.get("site_id")) + "건";
		}
		answer(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<response>\n\t<result>" + result
				+ "</result>\n\t<result_msg>" + message + "</result_msg>\n</response>");
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static long count(Map<String, Map<String, String>> kept, String siteId) {
		return kept.values().stream().filter(form -> siteId.equals(form.get("site_id"))).count();
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
