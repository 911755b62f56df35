// Stand-in for outside code (com.zalvoto.report.client.ReportDelegate), written from this project's callers; see the class comment.
package com.zalvoto.report.client;

import com.zalvoto.report.service.ReportStatus;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the client of the remote report service (outside code, not part of this
 * project), which renders PDF reports from XML with a stylesheet. ReportServlet and
 * GatewayReportConfig point it at the service by host and port; this stand-in runs in the
 * application itself and has no renderer. Each request gets an id, and its status is a failed
 * one whose message says what was asked (stylesheet, input, parameters), so the callers take
 * their "report failed" path instead of waiting for a file that never comes.
 */
public class ReportDelegate {

    private static ReportDelegate instance = null;

    private String host = null;
    private int port = -1;
    private boolean initialised = false;
    private long lastReportId = 0;
    /** Callers clean up completed reports only; the oldest statuses go beyond this many. */
    private static final int MAX_REPORTS = 500;
    private Map statuses = new LinkedHashMap() {
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > MAX_REPORTS;
        }
    };

    private ReportDelegate() {
    }

    public static synchronized ReportDelegate getInstance() {
        if (instance == null) {
            instance = new ReportDelegate();
        }
        return instance;
    }

    public static void init(String host, int port) {
        ReportDelegate delegate = getInstance();
        synchronized (delegate) {
            delegate.host = host;
            delegate.port = port;
            delegate.initialised = true;
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getRemoteName() {
        return "ReportService (in-process stand-in, renders nothing)";
    }

    public boolean isServiceRunning() {
        return initialised;
    }

    /**
     * Posts XML held in a string.
     *
     * @return the id of the report request
     */
    public long postRequestString(String xml, String stylesheet, Hashtable stylesheetParams) {
        return post("an XML string of " + (xml == null ? 0 : xml.length()) + " characters", stylesheet, stylesheetParams);
    }

    /**
     * Posts XML held in a file of the report temporary directory.
     *
     * @return the id of the report request
     */
    public long postRequestFile(String fileName, String stylesheet, Hashtable stylesheetParams) {
        return post("the XML file " + fileName, stylesheet, stylesheetParams);
    }

    /**
     * @return the status of the request, or null for an id that is unknown or cleaned up
     */
    public synchronized ReportStatus getReportStatus(long reportId) {
        return (ReportStatus) statuses.get(new Long(reportId));
    }

    /**
     * No report is ever rendered here, so there are no bytes to hand back.
     */
    public byte[] getReport(long reportId) {
        ReportStatus status = getReportStatus(reportId);
        throw new IllegalStateException(status == null ? "unknown report " + reportId : status.toString());
    }

    public synchronized void cleanup(long reportId) {
        statuses.remove(new Long(reportId));
    }

    private synchronized long post(String input, String stylesheet, Hashtable stylesheetParams) {
        long reportId = ++lastReportId;
        String message = "no report renderer in this build (report service stand-in): asked to apply "
            + stylesheet + " to " + input + " with parameters " + stylesheetParams;
        statuses.put(new Long(reportId), new ReportStatus(reportId, "report-" + reportId + ".pdf", false, true, message));
        return reportId;
    }
}
