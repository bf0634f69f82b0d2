package com.dranorio.kwonutils.http;

/**
 * A file download over HTTP that runs in the background and reports through listeners.
 */
public interface HttpDownloaderImpl {

	interface OnDownloadFileCompletedListener {
		void onDownloadFileCompleted(DownloadFileCompleted e);
	}

	interface OnDownloadProgressChangedListener {
		/**
		 * fileSize is the length the server gave, or -1 when it gave none.
		 */
		void onDownloadProgressChanged(long fileSize, long recevied);
	}

	/**
	 * The end of one download: error is null when the whole file was written.
	 */
	class DownloadFileCompleted {
		public final Exception error;
		public final Object userToken;

		public DownloadFileCompleted(Exception error, Object userToken) {
			this.error = error;
			this.userToken = userToken;
		}
	}

	void setOnDownloadFileCompletedListener(OnDownloadFileCompletedListener listener);

	void setOnDownloadProgressChangedListener(OnDownloadProgressChangedListener listener);

	void downloadFileAsync(String url, String fileName, Object userToken);
}
