// Stand-in for outside code (com.zalvoto.lexicomService.LexiComAPIInterface), written from this project's callers; see the class comment.
package com.zalvoto.lexicomService;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Stand-in for the remote interface of the lexiCom service daemon (outside code, not part of
 * this project), which IControllerRemoteImpl looks up by RMI name to import a host's client
 * certificate. LexiComService serves it.
 */
public interface LexiComAPIInterface extends Remote {

    /**
     * Imports a client certificate and its key under an alias (the host profile id).
     */
    public void importClientCertificate(String alias, String certType, String certFileName,
                                        String keyFileName, String password, boolean replace)
        throws RemoteException;
}
