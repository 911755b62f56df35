/*
 * Delivers a generated PDF report to a logged-in user, with the report picked by the last segment
 * of the request URI. init prepares ReportManager and then points ReportDelegate at the report
 * service host and port, in that order. Each request is checked in turn for a session user, for
 * that user's access to the report id, and for the report's status from ReportDelegate. An
 * unfinished report forwards to a waiting page. A finished one is sent either as bytes fetched
 * through ReportDelegate or by reading the file from the report directory. The handling thread is
 * renamed with a request counter and restored afterwards.
 */
package com.zalvoto.supplyWeb.controller;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.report.service.ReportStatus;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.report.ReportManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SecurityCheck;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
* Reports servlet
*
*/
public class ReportServlet extends HttpServlet 
{
	/**
	 * Copy buffer for the file branch, 8 KB per read.
	 */
	private static final int BUFFER_SIZE = 8192;
	private static final String CONTENT_PDF = "application/pdf";
    /**
     * Static counter shared by all requests, used only to label the handling thread.
     */
    private static long count = 0;

    /**
     * Forward target when the user may not see the requested report.
     */
    private final static String ERROR_PAGE = "/jsp/error.jsp";

	// called by servlet container when the servlet is instantiated
	public void init(ServletConfig config) throws ServletException 
	{
            super.init(config);
            Debug.println(Debug.INFO, "Now start ReportManager ...");

            // Must finish before ReportDelegate.init; a missing or non-numeric reportServicePort
            // makes Integer.parseInt throw, and init fails.
            ReportManager.getInstance().init(config.getServletContext());
            //this method should be called after above method completed
            ReportDelegate.init(config.getServletContext().getInitParameter("reportServiceHost"),
                                Integer.parseInt(config.getServletContext().getInitParameter("reportServicePort"))
                               );
	}

	// called by the servlet container when flagged for destruction
	public void destroy() 
	{
	}

	// called by servlet container via http get/post 
	public void doGet (HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException 
	{
		handleRequest(request, response);
	}

	// called by servlet container via http get/post 
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws IOException,ServletException 
	{
		handleRequest(request, response);
	}

	private void handleRequest(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
            final String originalThreadName = Thread.currentThread().getName();
            long reportId = -1;
            try {
                // getSession(false) avoids creating a session for a request that has none; a
                // missing session and a missing user attribute both yield 401.
                HttpSession session = request.getSession(false);
                if (session == null || session.getAttribute("user") == null) {
                    Debug.println(Debug.ERROR, "Report - User is not logged in.");
                    response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                    return;
                }
                User user = (User)session.getAttribute("user");
                Debug.println(Debug.INFO,"Report servlet : user is " + user.toString());

                count++;
                // Restored in the outer finally, so pooled threads do not keep this name.
                Thread.currentThread().setName("ReportServlet - "+count);

                // Extract Report ID
                final String uri = request.getRequestURI();

                // Takes the last path segment and drops everything from its first dot:
                // /reports/view/1234.pdf gives "1234", and "12.a.b" gives "12".
                String reportIdString = uri.substring(uri.lastIndexOf("/")+1).trim();
                if (reportIdString.indexOf(".") > -1)
                {
                    reportIdString = reportIdString.substring(0,reportIdString.indexOf("."));
                }

                // Checked on the raw string before parsing, so an unauthorized request gets the
                // error page even if the id is not numeric.
                if (!SecurityCheck.scReportSecurityCheck(reportIdString, user))
                {
                    Debug.println(Debug.WARNING,"user is not allowed to fetch the report: "+reportIdString);
                    Debug.println(Debug.ERROR,"User is not authorized to access the page:"+request.getRequestURI());

                    request.setAttribute("javax.servlet.jsp.jspException",new SupplyWebMessageException(100223));
                    getServletContext().getRequestDispatcher(ERROR_PAGE).forward(request, response);
                    return;
                }

                Debug.println(Debug.INFO,"Report servlet : report id received " + reportIdString);

                // A non-numeric id that passes the security check throws NumberFormatException out
                // of this method; only the thread name is restored.
                reportId = Long.parseLong(reportIdString);

                ReportStatus status = ReportDelegate.getInstance().getReportStatus(reportId);

                // A missing status and a failed report both map to 500 rather than 404.
                if (status == null) {
                    Debug.println(Debug.ERROR,"Report not found.");
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    return;

                }

                if (status.isFailed()) {
                    Debug.println(Debug.ERROR,"Report failed to create.");
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    return;
                }

                // The waiting page receives the id as the report_id request attribute.
                if (!status.isCompleted()) {

                    Debug.println(Debug.INFO,"Report is not complete yet.  Forwarding to /jsp/release/viewReport.jsp");
                    // Report is not complete yet.
                    request.setAttribute("report_id",new Long(reportId));
                    getServletContext().getRequestDispatcher("/jsp/release/viewReport.jsp").forward(request, response);

                    return;

                }

                try {
                    /**
                     * <pre>
                     * Do file transfer between servers
                     * 1) RI server tranfer the file to the SW server in byte[]
                     * 2) SW server transfer the file to the client
                     * </pre>
                     */
                    if (ReportManager.getInstance().canPassFilesThrouRmi()) 
                    {
                        Debug.println(Debug.INFO,"Receiving the file through RMI. report ID = "+reportId);
                        final byte[] buf = ReportDelegate.getInstance().getReport(reportId);                               
                        response.setContentType(CONTENT_PDF);
                        response.setContentLength(buf.length);
                        response.getOutputStream().write(buf);
                        Debug.println(Debug.INFO,"File length is "+buf.length);
                        Debug.println(Debug.INFO,"Successfully wrote file to output stream.");
                    } else 
                    {                            
                        final String path = ReportManager.getInstance().getReportDir() + File.separator +status.getReportName();
                        Debug.println(Debug.INFO,"Started uploading file from path = " + " " + path);
                        // Built from the same directory and report name as the logged path.
                        final File f = new File(ReportManager.getInstance().getReportDir(), status.getReportName());

                        // A zero-length file is treated the same as a missing one and answered
                        // with 404.
                        if (!f.exists() || f.length() == 0) {
                            Debug.println(Debug.ERROR,"Report - File does not exist or file is empty: file name " + path);
                            response.sendError(404);
                        } else {

                            response.setContentType(CONTENT_PDF);
                            response.setContentLength((int) f.length());                        
                            
                            Debug.println(Debug.INFO,"File length is "+f.length());

                            OutputStream out = response.getOutputStream();
                            final FileInputStream fin = new FileInputStream(f);
                                
                            int sentsize = 0;
                            try {
                                int readlen;
                                byte[] buffer = new byte[BUFFER_SIZE];
                                Debug.println(Debug.INFO,"Started writting file to output stream.");
                                // Loops until read returns -1, counting bytes in sentsize for the
                                // log. The stream is closed in finally even if a write fails.
                                while((readlen = fin.read(buffer)) != -1){
                                    out.write(buffer, 0, readlen);
                                    sentsize += readlen;
                                }
                            } finally {
                                fin.close();
                            }
                            Debug.println(Debug.INFO,"Successfully wrote file to output stream.");
                            
                            fin.close();
                            out.flush();                            
                            Debug.println(Debug.INFO,"Report - Total bytes sent : "+sentsize);

                            Debug.println(Debug.INFO, "starting to clean up report");
                            // Runs only after the whole file was written and flushed; if writing
                            // throws, the catch below sends 500 and cleanup is skipped.
                            ReportDelegate.getInstance().cleanup(reportId);
                            Debug.println(Debug.INFO, "ended cleaned up report");
                        }
                    }                        
                    
                }catch (IOException e) {
                    Debug.println(Debug.ERROR," Unable to write the report: " + status.getReportName());
                    Debug.printStack("Stack",e);
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    return;
                }catch (Exception e) {
                    Debug.println(Debug.ERROR," Unknown error for report: " + status.getReportName());
                    Debug.printStack("Stack",e);
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    return;
                }

            }
            finally {
                Thread.currentThread().setName(originalThreadName);
            }
	}
}
