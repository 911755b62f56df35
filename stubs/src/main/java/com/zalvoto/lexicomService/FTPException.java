// Stand-in for outside code (com.zalvoto.lexicomService.FTPException), written from this project's callers; see the class comment.
package com.zalvoto.lexicomService;

/**
 * Stand-in for the lexiCom service's FTP failure (outside code, not part of this project).
 */
public class FTPException extends Exception {

    public FTPException(String message) {
        super(message);
    }
}
