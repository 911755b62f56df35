// Stand-in for outside code (com.zalvoto.lexicomService.FTPConnectException), written from this project's callers; see the class comment.
package com.zalvoto.lexicomService;

/**
 * Stand-in for the lexiCom service's failure to reach the FTP host (outside code, not part of
 * this project).
 */
public class FTPConnectException extends FTPException {

    public FTPConnectException(String message) {
        super(message);
    }
}
