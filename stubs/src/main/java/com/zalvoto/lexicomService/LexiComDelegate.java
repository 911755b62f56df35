// Stand-in for outside code (com.zalvoto.lexicomService.LexiComDelegate), written from this project's callers; see the class comment.
package com.zalvoto.lexicomService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Stand-in for the client of the remote lexiCom service (outside code, not part of this
 * project), which runs FTP scripts against VAN hosts. SupplyWebServlet and the gateway's Start
 * point it at the service by host and port; this stand-in runs in the application itself and
 * runs the script through Apache commons-net's FTPClient (passive mode, no TLS, so the client
 * certificate of the script is not used).
 * <p>
 * runFtp logs in with the script's user and password and runs its lines, one command a line:
 * <pre>
 *   cd DIR              change the remote directory
 *   ascii | binary      transfer type (binary at the start)
 *   get REMOTE [LOCAL]  download into the download directory
 *   mget PATTERN...     download every remote file matching * and ? patterns
 *   put LOCAL [REMOTE]  upload from the out directory
 *   rename FROM TO      rename a remote file
 *   delete NAME         delete a remote file
 *   quote TEXT | site TEXT | user NAME [PASSWORD]   sent to the server as they are
 *   bye | quit          end the script
 * </pre>
 * The result maps each file transferred to Boolean.TRUE or FALSE: downloads by their local
 * name, uploads by their remote name (after a rename, by the new name).
 */
public class LexiComDelegate {

    /** The RMI name IControllerRemoteImpl looks the service daemon up by. */
    private static final String REMOTE_NAME = "LEXICOM_SERVICE_DAEMON";

    private static LexiComDelegate instance = null;

    private String host = null;
    private int port = -1;
    private boolean initialised = false;

    private LexiComDelegate() {
    }

    public static synchronized LexiComDelegate getInstance() {
        if (instance == null) {
            instance = new LexiComDelegate();
        }
        return instance;
    }

    public static void init(String host, int port) {
        LexiComDelegate delegate = getInstance();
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
        return REMOTE_NAME;
    }

    public boolean isServiceRunning() {
        return initialised;
    }

    /**
     * Runs the script of ftp against its host.
     *
     * @param downloadDirectory where downloaded files go
     * @param outDirectory where files to upload are read from
     * @return file name (String) to success (Boolean), as described above
     * @throws FTPConnectException if the host can not be reached; its message starts with
     *     "Could not connect to the host"
     * @throws FTPException if the login is refused, a command other than a transfer fails, or
     *     the connection breaks
     */
    public HashMap runFtp(FTP ftp, String downloadDirectory, String outDirectory) throws FTPException {
        int retries = advancedOption(ftp.advanced, "CommandRetries", 0);
        int timeout = advancedOption(ftp.advanced, "ConnectionTimeout", 300);
        String ftpHost = ftp.ipAddress == null ? "" : ftp.ipAddress.trim();
        int ftpPort = FTPClient.DEFAULT_PORT;
        int colon = ftpHost.lastIndexOf(':');
        if (colon > 0 && ftpHost.indexOf(':') == colon) {
            try {
                ftpPort = Integer.parseInt(ftpHost.substring(colon + 1));
                ftpHost = ftpHost.substring(0, colon);
            } catch (NumberFormatException e) {
                // not a port: the whole text is the host
            }
        }
        HashMap results = new HashMap();
        // The data connections go to the host of the control connection (FTPClient ignores the
        // address of the PASV reply unless told otherwise).
        FTPClient client = new FTPClient();
        client.setConnectTimeout(timeout * 1000);
        client.setDefaultTimeout(timeout * 1000);
        client.setDataTimeout(Duration.ofSeconds(timeout));
        try {
            client.connect(ftpHost, ftpPort);
            if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
                throw new IOException(client.getReplyString().trim());
            }
        } catch (IOException e) {
            close(client);
            throw new FTPConnectException("Could not connect to the host " + ftp.ipAddress + ": " + e.getMessage());
        }
        try {
            client.enterLocalPassiveMode();
            if (ftp.userId != null) {
                login(client, ftp.userId, ftp.password);
            }
            require(client, client.setFileType(FTPClient.BINARY_FILE_TYPE), "TYPE I");
            String commands = ftp.commands == null ? "" : ftp.commands;
            StringTokenizer lines = new StringTokenizer(commands, "\r\n");
            while (lines.hasMoreTokens()) {
                String line = lines.nextToken().trim();
                if (line.length() > 0 && !runLine(client, line, results, downloadDirectory, outDirectory, retries)) {
                    break;
                }
            }
            try {
                client.logout();
            } catch (IOException e) {
                // the transfers are done; a server that drops the line at QUIT changes nothing
            }
        } catch (IOException e) {
            throw new FTPException("FTP session with " + ftp.ipAddress + " failed: " + e.getMessage());
        } finally {
            close(client);
        }
        return results;
    }

    /**
     * @return false at the end of the script
     */
    private boolean runLine(FTPClient client, String line, HashMap results, String downloadDirectory,
                            String outDirectory, int retries) throws IOException, FTPException {
        String[] words = line.split("\\s+");
        String verb = words[0].toLowerCase();
        if (verb.equals("cd") || verb.equals("cwd")) {
            require(client, client.changeWorkingDirectory(arg(words, 1, line)), "CWD " + words[1]);
        } else if (verb.equals("ascii")) {
            require(client, client.setFileType(FTPClient.ASCII_FILE_TYPE), "TYPE A");
        } else if (verb.equals("binary") || verb.equals("bin")) {
            require(client, client.setFileType(FTPClient.BINARY_FILE_TYPE), "TYPE I");
        } else if ((verb.equals("get") || verb.equals("recv")) && !isPattern(arg(words, 1, line))) {
            String remote = words[1];
            String local = new File(words.length > 2 ? words[2] : remote).getName();
            results.put(local, Boolean.valueOf(retrieve(client, remote, new File(downloadDirectory, local), retries)));
        } else if (verb.equals("mget") || verb.equals("get")) {
            // no names if the server lists none or refuses the listing
            String[] names = client.listNames();
            for (int w = 1; w < words.length && names != null; w++) {
                for (int i = 0; i < names.length; i++) {
                    String remote = names[i].trim();
                    String local = new File(remote).getName();
                    if (local.matches(globToRegex(words[w])) && !results.containsKey(local)) {
                        results.put(local, Boolean.valueOf(retrieve(client, remote, new File(downloadDirectory, local), retries)));
                    }
                }
            }
        } else if (verb.equals("put") || verb.equals("send")) {
            String local = arg(words, 1, line);
            String remote = words.length > 2 ? words[2] : new File(local).getName();
            File file = new File(local).isAbsolute() ? new File(local) : new File(outDirectory, local);
            results.put(remote, Boolean.valueOf(store(client, file, remote, retries)));
        } else if (verb.equals("rename") || verb.equals("ren")) {
            String from = arg(words, 1, line);
            String to = arg(words, 2, line);
            boolean renamed = client.rename(from, to);
            if (results.containsKey(from)) {
                boolean transferred = ((Boolean) results.remove(from)).booleanValue();
                results.put(to, Boolean.valueOf(transferred && renamed));
            } else if (!renamed) {
                throw new FTPException("rename " + from + " " + to + " refused: " + client.getReplyString().trim());
            }
        } else if (verb.equals("delete") || verb.equals("dele")) {
            require(client, client.deleteFile(arg(words, 1, line)), "DELE " + words[1]);
        } else if (verb.equals("quote") || verb.equals("literal") || verb.equals("site")) {
            // sent as they are: the text after quote, the whole line for site
            String command = verb.equals("site") ? line : line.substring(words[0].length()).trim();
            require(client, FTPReply.isPositiveCompletion(client.sendCommand(command)), command);
        } else if (verb.equals("user")) {
            login(client, arg(words, 1, line), words.length > 2 ? words[2] : null);
        } else if (verb.equals("bye") || verb.equals("quit") || verb.equals("close")) {
            return false;
        } else {
            throw new FTPException("unknown command in the FTP script: " + line);
        }
        return true;
    }

    private static void login(FTPClient client, String user, String password) throws IOException, FTPException {
        if (!client.login(user, password == null ? "" : password)) {
            throw new FTPException("login as " + user + " refused: " + client.getReplyString().trim());
        }
    }

    /**
     * Fails unless the server accepted the command.
     */
    private static void require(FTPClient client, boolean accepted, String command) throws FTPException {
        if (!accepted) {
            throw new FTPException(command + " refused: " + client.getReplyString().trim());
        }
    }

    private static void close(FTPClient client) {
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
        } catch (IOException e) {
            // closing anyway
        }
    }

    private static String arg(String[] words, int index, String line) throws FTPException {
        if (words.length <= index) {
            throw new FTPException("missing argument in the FTP script line: " + line);
        }
        return words[index];
    }

    private static boolean isPattern(String name) {
        return name.indexOf('*') >= 0 || name.indexOf('?') >= 0;
    }

    private static String globToRegex(String glob) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < glob.length(); i++) {
            char c = glob.charAt(i);
            if (c == '*') {
                sb.append(".*");
            } else if (c == '?') {
                sb.append('.');
            } else if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append('\\').append(c);
            }
        }
        return sb.toString();
    }

    /**
     * @return the value of the "name=value" option, or the default if it is missing or no number
     */
    private static int advancedOption(Collection advanced, String name, int defaultValue) {
        if (advanced != null) {
            for (Iterator i = advanced.iterator(); i.hasNext(); ) {
                String option = String.valueOf(i.next());
                if (option.startsWith(name + "=")) {
                    try {
                        return Integer.parseInt(option.substring(name.length() + 1).trim());
                    } catch (NumberFormatException e) {
                        return defaultValue;
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * Downloads, trying again up to retries times; a failed download leaves no file.
     */
    private static boolean retrieve(FTPClient client, String remote, File local, int retries) throws IOException {
        for (int attempt = 0; attempt <= retries; attempt++) {
            OutputStream out = new FileOutputStream(local);
            boolean ok = false;
            try {
                ok = client.retrieveFile(remote, out);
            } finally {
                out.close();
                if (!ok) {
                    local.delete();
                }
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uploads, trying again up to retries times; a missing local file fails at once.
     */
    private static boolean store(FTPClient client, File local, String remote, int retries) throws IOException {
        if (!local.isFile()) {
            return false;
        }
        for (int attempt = 0; attempt <= retries; attempt++) {
            InputStream in = new FileInputStream(local);
            try {
                if (client.storeFile(remote, in)) {
                    return true;
                }
            } finally {
                in.close();
            }
        }
        return false;
    }
}
