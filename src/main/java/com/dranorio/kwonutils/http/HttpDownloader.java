/*
 * Downloads one URL into a local file on a thread of its own, reporting through two optional
 * listeners. downloadFileAsync starts the thread and download does the HTTP work, throwing on a
 * bad status or an I/O failure. The thread turns any such exception into the error of a single
 * completion event that carries the caller's token back.
 */
package com.dranorio.kwonutils.http;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader implements HttpDownloaderImpl {

	private OnDownloadFileCompletedListener completedListener;
	private OnDownloadProgressChangedListener progressListener;

	@Override
	public void setOnDownloadFileCompletedListener(OnDownloadFileCompletedListener listener) {
		completedListener = listener;
	}

	@Override
	public void setOnDownloadProgressChangedListener(OnDownloadProgressChangedListener listener) {
		progressListener = listener;
	}

	/**
	 * Downloads url into the file fileName on a new thread. Progress is reported after every block
	 * received; completion is reported once, with the error if any and userToken as given.
	 */
	@Override
	public void downloadFileAsync(final String url, final String fileName, final Object userToken) {
		new Thread() {
			public void run() {
				Exception error = null;
				try {
					download(url, fileName);
				} catch (Exception e) {
					// Catching Exception, not only IOException, means runtime failures also end in
					// the completion event instead of ending the thread silently.
					error = e;
				}
				if (completedListener != null) {
					completedListener.onDownloadFileCompleted(new DownloadFileCompleted(error, userToken));
				}
			}
		}.start();
	}

	private void download(String url, String fileName) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Any status other than 200, including other 2xx codes, aborts before the
			// FileOutputStream is made, so for example a 404 leaves the target file untouched.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
			}
			// getContentLength gives -1 when the server sends no length, and that -1 is passed on
			// as fileSize unchanged.
			long fileSize = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(fileName);
			try {
				byte[] buffer = new byte[8192];
				long received = 0;
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
					// After the last block received equals the bytes written, e.g. 20000 for the
					// test's file, read in 8192-byte blocks as 8192, 16384, 20000.
					received += read;
					if (progressListener != null) {
						progressListener.onDownloadProgressChanged(fileSize, received);
					}
				}
			} finally {
				out.close();
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
