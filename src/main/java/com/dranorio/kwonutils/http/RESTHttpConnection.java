package com.dranorio.kwonutils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request over HttpURLConnection: set it up, give the body, send it, then read the status
 * and the answer.
 */
public class RESTHttpConnection {

	private HttpURLConnection conn;
	private String requestData;

	public RESTHttpConnection(String url) throws IOException {
		conn = (HttpURLConnection) new URL(url).openConnection();
	}

	/**
	 * Connect and read timeout in milliseconds; 0 waits without limit.
	 */
	public void setTimeOut(int timeOut) {
		conn.setConnectTimeout(timeOut);
		conn.setReadTimeout(timeOut);
	}

	public void setMethod(String method) throws IOException {
		conn.setRequestMethod(method);
	}

	public void setInOutput(boolean input, boolean output) {
		conn.setDoInput(input);
		conn.setDoOutput(output);
	}

	public void setHttpHeader(String name, String value) {
		conn.setRequestProperty(name, value);
	}

	public void requestData(String data) {
		requestData = data;
	}

	/**
	 * Sends the request with the body given to requestData, and waits for the status line.
	 */
	public void sendExecute() throws IOException {
		if (requestData != null) {
			OutputStream out = conn.getOutputStream();
			out.write(requestData.getBytes("UTF-8"));
			out.close();
		}
		conn.getResponseCode();
	}

	public int getStatus() throws IOException {
		return conn.getResponseCode();
	}

	public String responseDataEncoding() throws IOException {
		return responseDataEncoding("UTF-8");
	}

	/**
	 * The answer's body in the given charset; an error status gives the body of the error.
	 */
	public String responseDataEncoding(String charset) throws IOException {
		InputStream in = getStatus() >= HttpURLConnection.HTTP_BAD_REQUEST ? conn.getErrorStream() : conn.getInputStream();
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = in.read(buffer)) != -1) {
			data.write(buffer, 0, read);
		}
		in.close();
		return data.toString(charset);
	}
}
