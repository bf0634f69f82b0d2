/*
 * Thin static front over android.util.Log: every method first checks one shared enabled flag and
 * writes under one shared tag, so setLOG and setTag change output for all callers in the process.
 */
package com.dranorio.kwonutils.log;

import android.util.Log;

public class Logger {
	private static String tag = "kwon";
	private static boolean enabled = true;
	public static void debug(String meg){
		if(enabled){
			Log.d(tag,meg);
		}
	}
	public static void error(Exception e){
		if(enabled){
			StackTraceElement[] stack = e.getStackTrace();
			StringBuffer sb = new StringBuffer();
			// Joins the frames into one string, one frame per line, which is logged as a single
			// entry after e.toString().
			for(int i = 0;i<stack.length;i++){
				sb.append(stack[i].toString()+"\n");
			}
			Log.e(tag, e.toString());
			Log.e(tag, sb.toString());
		}
	}
	public static void error(String meg){
		if(enabled) {
			Log.e(tag,meg);
		}
	}
	public static void error(String meg,Exception e){
		if(enabled) {
			Log.e(tag,meg,e);
			StackTraceElement[] stack = e.getStackTrace();
			StringBuffer sb = new StringBuffer();
			for(int i = 0;i<stack.length;i++){
				sb.append(stack[i].toString()+"\n");
			}
			// Prefixes the caller's message to e.toString() so the summary line ties back to the
			// caller's text.
			Log.e(tag, meg + "::"+ e.toString());
			Log.e(tag, sb.toString());
		}
	}
	public static void info(String meg){
		if(enabled){
			Log.i(tag,meg);
		}
	}
	public static void setLOG(boolean _enable){
		enabled =_enable;
	}
	
	public static void setTag(String tag) {
		Logger.tag = tag;
	}

	public static void warn(String meg){
		if(enabled){
			Log.w(tag,meg);
		}
	}
}
