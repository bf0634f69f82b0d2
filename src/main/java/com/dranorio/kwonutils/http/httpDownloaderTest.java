/*
 * Wires up an HttpDownloader with two listeners whose bodies are empty, so completion and progress
 * events are received and dropped, then starts an asynchronous download with the literal strings
 * "url" and "filename".
 */
package com.dranorio.kwonutils.http;

public class httpDownloaderTest {
	
	public static void main(String[] args){
		HttpDownloader http = new HttpDownloader();
		
		http.setOnDownloadFileCompletedListener(new HttpDownloaderImpl.OnDownloadFileCompletedListener() {
			
			@Override
			public void onDownloadFileCompleted(HttpDownloaderImpl.DownloadFileCompleted e) {
			}
		});
		
		http.setOnDownloadProgressChangedListener(new HttpDownloaderImpl.OnDownloadProgressChangedListener() {
			
			@Override
			public void onDownloadProgressChanged(long fileSize, long recevied) {
			}
		});
		
		http.downloadFileAsync("url", "filename", null);
	}

}
