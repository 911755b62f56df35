// Stand-in for outside code (the lexiCom service daemon), written from this project's callers; see the class comment.
package com.zalvoto.lexicomService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * Stand-in for the lexiCom service daemon (outside code, not part of this project), which the
 * gateway service looks up by RMI under LexiComDelegate's remote name, at its host and port, to
 * import the client certificate of a host profile. This one keeps each imported certificate with
 * its private key in a PKCS#12 key store of its own, <folder>/<alias>.p12, under the alias and
 * protected by the password given with it. The certificate is an X.509 certificate and the key a
 * PKCS#8 private key, both in the encoding that the certificate type names: "PEM" (base64 between
 * BEGIN and END lines) or "DER"; the key must belong to the certificate.
 * <p>
 * main(port, folder) serves it in the RMI registry at that port of this machine, made there when
 * none runs yet (the gateway service's, when the port is its own).
 */
public class LexiComService extends UnicastRemoteObject implements LexiComAPIInterface {

    private final File folder;

    public LexiComService(File folder) throws RemoteException {
        this.folder = folder;
    }

    public synchronized void importClientCertificate(String alias, String certType, String certFileName,
                                                     String keyFileName, String password, boolean replace)
        throws RemoteException {
        File store = new File(folder, alias + ".p12");
        if (store.exists() && !replace) {
            throw new RemoteException("a certificate is imported for " + alias + " already");
        }
        boolean pem = "PEM".equalsIgnoreCase(certType);
        if (!pem && !"DER".equalsIgnoreCase(certType)) {
            throw new RemoteException("unknown certificate type " + certType);
        }
        char[] secret = password == null ? new char[0] : password.toCharArray();
        try {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(read(certFileName, pem)));
            String algorithm = cert.getPublicKey().getAlgorithm();
            PrivateKey key = KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(read(keyFileName, pem)));
            // the key belongs to the certificate when what it signs verifies with the certificate
            Signature signature = Signature.getInstance("SHA256with" + ("EC".equals(algorithm) ? "ECDSA" : algorithm));
            signature.initSign(key);
            signature.update(alias.getBytes(StandardCharsets.UTF_8));
            byte[] signed = signature.sign();
            signature.initVerify(cert);
            signature.update(alias.getBytes(StandardCharsets.UTF_8));
            if (!signature.verify(signed)) {
                throw new GeneralSecurityException("the key " + keyFileName + " does not belong to the certificate " + certFileName);
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setKeyEntry(alias, key, secret, new Certificate[] {cert});
            folder.mkdirs();
            OutputStream out = new FileOutputStream(store);
            try {
                keyStore.store(out, secret);
            } finally {
                out.close();
            }
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            throw new RemoteException("the certificate of " + alias + " was not imported: " + e.getMessage(), e);
        }
    }

    /**
     * The bytes of the file, the base64 between its first BEGIN and END lines for PEM.
     */
    private static byte[] read(String fileName, boolean pem) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(fileName).toPath());
        if (!pem) {
            return bytes;
        }
        String text = new String(bytes, StandardCharsets.US_ASCII);
        int begin = text.indexOf("-----BEGIN");
        int start = begin < 0 ? -1 : text.indexOf('\n', begin);
        int end = start < 0 ? -1 : text.indexOf("-----END", start);
        if (end < 0) {
            throw new IOException(fileName + " is no PEM file");
        }
        return Base64.getMimeDecoder().decode(text.substring(start + 1, end));
    }

    /**
     * Serves the daemon: arguments the registry port and the folder of the key stores.
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Registry registry;
        try {
            registry = LocateRegistry.createRegistry(port);
        } catch (RemoteException e) {
            registry = LocateRegistry.getRegistry(port);
        }
        registry.rebind(LexiComDelegate.getInstance().getRemoteName(), new LexiComService(new File(args[1])));
        System.out.println("lexiCom service stand-in serving on port " + port);
    }
}
