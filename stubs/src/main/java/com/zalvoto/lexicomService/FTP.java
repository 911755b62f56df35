// Stand-in for outside code (com.zalvoto.lexicomService.FTP), written from this project's callers; see the class comment.
package com.zalvoto.lexicomService;

import java.io.Serializable;
import java.util.Collection;

/**
 * Stand-in for the lexiCom service's FTP script (outside code, not part of this project): the
 * host to reach, the login, the script lines to run and the advanced options, as
 * FtpScriptProcessor builds it for LexiComDelegate.runFtp.
 */
public class FTP implements Serializable {

    /** Id of the script (the host profile id). */
    public String ftpId;
    public String hostName;
    public String aliasName;
    /** Host to connect to, optionally "host:port" (port 21 otherwise). */
    public String ipAddress;
    public String userId;
    public String password;
    /** Script lines, one command a line. */
    public String commands;
    /** "Name=value" strings: CommandRetries, ConnectionTimeout (seconds), DataSocketAcceptTimeout. */
    public Collection advanced;
    public String clientCertificateAlias;
    public String clientCertificatePassword;

    public FTP() {
    }
}
