/*
 * Sends a device's push registration to a server in the background and maps the outcome to
 * "success" or "fail". The body is kept in a field so that onPostExecute can pass both the result
 * and that body to the listener.
 */
package com.teltetec.task;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.dranorio.kwonutils.http.RESTHttpConnection;
import com.dranorio.kwonutils.log.Logger;
import com.teltetec.listener.VersionListener;

import java.net.HttpURLConnection;

public class GcmKeySendTask  extends AsyncTask<String, Integer, String>{
    
	String siteId = "";
	String regId = "";
	String deviceId= "";
    String message = "";	
    String response = "";
	
	VersionListener listener;
	
	public GcmKeySendTask(final Context context, final VersionListener listener){
		this.listener = listener;
	}

    @Override
    protected String doInBackground(String... params) {
    	// Callers must pass at least three params in this order: site id, registration id, device
    	// id.
    	siteId = params[0];
		regId = params[1];
		deviceId = params[2];
    	String result = "success";
		Logger.error("site_id="+siteId+"&reg_id="+regId+"&dvic_id="+deviceId);
		try{
			final RESTHttpConnection conn = new RESTHttpConnection("http://test.app-server.example/push/execute.asp");
			
			conn.setTimeOut(5000);
			conn.setMethod("POST");
			conn.setInOutput(true, true);
			conn.setHttpHeader("Content-Type", "application/x-www-form-urlencoded");
			// Each value is URL-encoded so that an & or = inside an id cannot split the form body.
			conn.requestData("site_id="+Uri.encode(siteId)+"&reg_id="+Uri.encode(regId)+"&os=Android&dvic_id="+Uri.encode(deviceId));
			conn.sendExecute();
			
			response = conn.responseDataEncoding();
			Logger.debug("응답값 "+response);
			    		
    		// Only HTTP 200 counts as success. Any other status, or any exception while sending or
    		// reading, yields "fail".
    		if (conn.getStatus() == HttpURLConnection.HTTP_OK) {
        		try {
        		Logger.debug("성공 200 떨어짐.");
                } catch (Exception e) {
                	Logger.error(e);
                	result = "fail";
        		}
    		}
			else
			{
				result = "fail";
				
			}
 
		}catch(Exception e){
			result = "fail";
			Logger.error(e);
		}
		
    	return result;
    }
    

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
 

    @Override
    protected void onPostExecute(String result) {
    	// response is still empty here if the request failed before a body was read.
    	listener.onTransactionResult(result, response);
    }
    
}
