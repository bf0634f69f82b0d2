/*
 * Reports an install event to a statistics server and reads back an XML verdict. doInBackground
 * POSTs the site, member and device ids as a form, with device type android and install type 2. It
 * then parses the UTF-8 reply, whose result and result_msg children become the task's result and
 * resultMessage.
 */
package com.teltetec.task;

import android.content.Context;
import android.net.Uri;

import com.dranorio.kwonutils.asynctask.DefaultTask;
import com.dranorio.kwonutils.http.RESTHttpConnection;
import com.dranorio.kwonutils.log.Logger;
import com.dranorio.kwonutils.xml.Node;
import com.dranorio.kwonutils.xml.kXML2Parser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class Stats_Install_Log_Task  extends DefaultTask {

    String message = "";
    String resultMessage = "";
    Context context;

    public Stats_Install_Log_Task(final Context context)
    {
        super(context);
        this.context = context;

    }

    @Override
    protected String doInBackground(String... params) {
        // Starts as "success", so a reply that parses but has no result element still reports
        // success.
        String result = "success";

        InputStream is = null;

        // Built once and used for both the request body and the debug log line.
        String dataParam = "site_id="+Uri.encode(params[0])+"&mem_id="+Uri.encode(params[1])+"&dvic_id="+Uri.encode(params[2])+"&dvic_type=android&install_type=2";
        try {


            final RESTHttpConnection conn = new RESTHttpConnection("http://stats.app-server.example/api/stats_install_log_xml.asp");
			/* 타임아웃 설정 */
            conn.setTimeOut(5000);
			/* 메소드 설정 */
            conn.setMethod("POST");
			/* 입출력 설정 */
            conn.setInOutput(true, true);
			/* 요청 헤더 설정 */
            conn.setHttpHeader("Content-Type", "application/x-www-form-urlencoded");
			/* 요청 파라미터 설정 */

            conn.requestData(dataParam);

			/* HTTP 요청 전송 */
            conn.sendExecute();

            // Decoded as UTF-8 here and turned back into UTF-8 bytes below for the parser.
            final String data = conn.responseDataEncoding("utf-8");

            Logger.debug("Stats_Install_Log_Task 요청 => http://stats.app-server.example/api/stats_install_log_xml.asp?"+dataParam);
            Logger.debug("Stats_Install_Log_Task 응답값 => "+data);

            // The raw body is the fallback message unless a result_msg element replaces it.
            resultMessage = data;
            // A body that fails to parse is only logged, so result and resultMessage keep whatever
            // they held at that point.
            try {
                is = new ByteArrayInputStream(data.getBytes("UTF-8"));

                kXML2Parser parser = new kXML2Parser();

                Node node = parser.parse(is);

                // Only direct children of the root are scanned, and a repeated element keeps its
                // last value. For example, children result=Y and result_msg=OK give result "Y" and
                // message "OK".
                for (int i = 0; i < node.getNNodes(); i++) {
                    Node item = node.getNode(i);
                    if(item.getName().equals("result"))
                    {
                        result = item.getValue();
                    }
                    else if(item.getName().equals("result_msg"))
                    {
                        resultMessage = item.getValue();
                    }
                }

            } catch (Exception e) {
                Logger.error(e);
            } finally {
                // Closing is best effort, and a failed close is ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e2) { }
                }
            }

        }catch(Exception e){
            // Reached when connecting, sending or reading the body throws. It overrides result
            // with "fail" and sets a fixed message.
            result = "fail";
            resultMessage = "서버 접속 실패";
            Logger.error(e);
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Completion handling is left to DefaultTask, and resultMessage is not passed along here.
        super.onPostExecute(result);
    }

}
