// Stand-in for outside code (com.zalvoto.report.service.ReportStatus), written from this project's callers; see the class comment.
package com.zalvoto.report.service;

import java.io.Serializable;

/**
 * Stand-in for the report service's status of one report request (outside code, not part of
 * this project): whether it is completed or failed, the name of the report file, and the
 * error message of a failed one.
 */
public class ReportStatus implements Serializable {

    private long reportId;
    private String reportName;
    private boolean completed;
    private boolean failed;
    private String errorMessage;

    public ReportStatus(long reportId, String reportName, boolean completed, boolean failed, String errorMessage) {
        this.reportId = reportId;
        this.reportName = reportName;
        this.completed = completed;
        this.failed = failed;
        this.errorMessage = errorMessage;
    }

    public long getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isFailed() {
        return failed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String toString() {
        return "report " + reportId + " (" + reportName + "): "
            + (completed ? "completed" : failed ? "failed - " + errorMessage : "pending");
    }
}
