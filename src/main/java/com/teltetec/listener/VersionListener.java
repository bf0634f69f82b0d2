package com.teltetec.listener;

/**
 * Told what a server task ended with: its result ("success" or "fail") and the server's answer.
 */
public interface VersionListener {
	void onTransactionResult(String result, String message);
}
