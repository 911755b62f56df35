package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;

import java.util.Collection;

/**
 * A gateway host (communication partner) together with the working data the
 * gateway collects for it during a run: the files to import and export, the
 * file logs reported to the status reporter and the host's schedules.
 * Every field is public and starts null.
 */
public class Host implements java.io.Serializable {

    /** The host profile row of the host. */
    public GwHostProfileBean hostProfileBean = null;

    /** Display name: buyer or supplier name, optionally with the host name. */
    public String companyName = null;

    /** <code>GwHpHostDocFmtViewBean</code>s: the document formats of the host. */
    public Collection gwHpHostDocFmtViewBeans = null;

    /** <code>GwFileLogBean</code>s of the files to send to the host. */
    public Collection exportFiles = null;

    /** Files received from the host and still to be processed. */
    public Collection importFiles = null;

    /** <code>GwFileLogBean</code>s of files handed to a remote process. */
    public Collection remoteProcessFiles = null;

    /** <code>GwFileLogBean</code>s reported to the status reporter. */
    public Collection fileLogsForStatusReporter = null;

    /** <code>Schedule</code>s of the host. */
    public Collection schedules = null;

    /** Directory listing of the host (an <code>FtpListReply</code>) or the <code>Message</code> telling why there is none. */
    public Object ftpList = null;

    /** Message of the last operation on the host, null when it succeeded. */
    public Object message = null;

    /** True when the last FTP connection to the host failed. */
    public boolean ftpConnectFailed = false;

    /** Number of files transferred successfully in the last operation. */
    public int successFileCount = 0;

    public Host() {
    }
}
