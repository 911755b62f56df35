/*
 * Drives an FTP session over a raw control socket: the constructor reads timeouts from the gateway
 * configuration, connect() opens the socket, reads the greeting and logs in, and the public
 * methods then send commands and check the reply codes. Every command goes through ftpCommand,
 * which writes one CRLF-terminated line and stores the final reply line in replyMessage; callers
 * inspect that shared field right afterwards. Transfers open a separate data connection, passive
 * or PORT, before sending RETR, STOR or LIST. Most public operations quietly do nothing, or return
 * null or false, when no session is open, which close() brings about by nulling the streams.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.communications.TimedSocket;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;

public class FtpHandler
{
    /**
     * Mode and system names used by setTransferMode, setOSFormat and getDirectoryContent; all are
     * compared case-insensitively or against a lower-cased SYST reply.
     */
    static final String ASCII = "ascii";
    static final String BINARY = "binary";
    static final String AS400 = "os400";
    static final String DOS = "dos";
    static final String UNIX = "unix";
    static final String WINDOWS = "windows";

    public static final String MODULE_NAME = "FtpHandler";

    /**
     * Control connection; it is replaced on each connect() and set to null by close().
     */
    private Socket socket;
    /**
     * Reads server reply lines from the control connection.
     */
    private BufferedReader toFtpPrompt;
    /**
     * Writes commands to the control connection; a null value marks "not connected", and most
     * methods test it before doing anything.
     */
    private PrintWriter fromFtpPrompt;
    private String server;
    private int port;
    private String userName;
    private String password;
    /**
     * Last line of the most recent reply, such as "226 Transfer complete"; it is overwritten by
     * every ftpCommand and getReply call.
     */
    private String replyMessage;
    /**
     * Set only through setOSFormat; setTransferMode sends nothing unless it is unix or windows.
     */
    private String osFormat;
    private boolean passive = false;

    // how long to wait for data from the host - stored in seconds, not ms
    private int ftpConnectTime = 30;
    /**
     * Connect timeout in seconds; connect() multiplies it by 1000 before passing it to
     * TimedSocket.
     */
    private int timeoutDelay = 30;
    GatewayConfiguration gc = null;

    /**
     * Each value falls back to its field default of 30 when the configured string does not parse
     * as an integer, and the failure is logged rather than thrown.
     */
    public FtpHandler()
    {
        gc = GatewayConfiguration.getInstance();
        try
        {
            this.ftpConnectTime = Integer.parseInt(gc.getSleepTime(MODULE_NAME));
        }
        catch (NumberFormatException nfe)
        {
            AuditLogger.logMsg(MODULE_NAME, 500,
                "connect() - NumberFormatException in getting FtpHandler sleepTime from GatewayConfiguration");
        }

        try
        {
            timeoutDelay = new Integer(gc.getTimeoutDelay(MODULE_NAME)).intValue();
        }
        catch (NumberFormatException nfe)
        {
            AuditLogger.logMsg(
                MODULE_NAME,
                100,
                "connect() - threw NumberFormatException in getting timeoutDelay  using default value for timeoutDelay = "
                    + this.timeoutDelay);
        }
    }

    /**
     * Port comes from the host profile, or 21 when getPortNo() is null, since intValue() on a null
     * Integer throws NullPointerException. The socket read timeout is ftpConnectTime seconds, and
     * the greeting must arrive within the same span. Returns true only after a 230 login reply;
     * any IOException is logged with its stack trace and rethrown carrying only the original
     * message.
     */
    public boolean connect(Host host) throws IOException
    {
        this.server = host.hostProfileBean.getIpAddressTx();
        try {
        	this.port = host.hostProfileBean.getPortNo().intValue();
        } catch (NullPointerException npe) {
        	this.port = 21;
        }
        this.userName = host.hostProfileBean.getUserIdTx();
        this.password = host.hostProfileBean.getPasswordTx();

        AuditLogger.logMsg(MODULE_NAME, 100, "connect() to server =" + server + " port = " + port);

        AuditLogger.logMsg(MODULE_NAME, 100, "connect() - creating socket");
        try
        {
            this.socket = TimedSocket.getSocket(server, port, this.timeoutDelay * 1000);
            AuditLogger.logMsg(MODULE_NAME, 100, "connect() - setting socketSoTimeout in seconds = "
                + this.ftpConnectTime);
            this.socket.setSoTimeout(this.ftpConnectTime * 1000);
            this.toFtpPrompt = new BufferedReader(new InputStreamReader(this.socket.getInputStream()));
            this.fromFtpPrompt = new PrintWriter(this.socket.getOutputStream(), true);

            AuditLogger.logMsg(MODULE_NAME, 100, "connect() - before getReply(int)");
            // Consumes the server's welcome reply so that the USER reply read next is not confused
            // with it.
            getReply(this.ftpConnectTime);
            AuditLogger.logMsg(MODULE_NAME, 100, "connect() - before ftpLogin()");
            return ftpLogin(this.userName, this.password);
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "connect() - IOException Message: " + ioe.getMessage());
            StringWriter srw = new StringWriter();
            ioe.printStackTrace(new PrintWriter(srw));
            StringBuffer strDataTrace = srw.getBuffer();
            String stackTrace = strDataTrace.toString();
            AuditLogger.logMsg(MODULE_NAME, 100, "Exception details:  Exception Class: " + ioe.getClass()
                + " Exception Message: " + ioe.getMessage() + " Stack Trace: \n" + stackTrace);
            throw new IOException(ioe.getMessage());
        }
    }

    /**
     * Treats any reply starting with 4 or 5 as a failed change of directory; other codes are
     * accepted.
     */
    public void setDirectory(String directory) throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return;
        }

        ftpCommand("CWD " + directory);
        if (this.replyMessage.charAt(0) == '4' || this.replyMessage.charAt(0) == '5')
        {
            throw new IOException(this.replyMessage);
        }
    }

    /**
     * Expects an open session, because the streams are closed without null checks; afterwards the
     * null fields make the other public methods return early.
     */
    public void close() throws IOException
    {
        this.toFtpPrompt.close();
        this.fromFtpPrompt.close();
        this.socket.close();
        this.toFtpPrompt = null;
        this.fromFtpPrompt = null;
        this.socket = null;
        this.server = "";
        this.userName = "";
    }

    /**
     * On unix the ASCII request adds the non-print format ("TYPE A N"), while windows gets the
     * plain form. Any other osFormat, including os400, or any mode other than ascii or binary,
     * sends no command at all.
     */
    public void setTransferMode(String mode) throws IOException
    {
        if (UNIX.equalsIgnoreCase(this.osFormat))
        {
            if (ASCII.equalsIgnoreCase(mode))
            {
                ftpCommand("TYPE A N");
            }
            else if (BINARY.equalsIgnoreCase(mode))
            {
                ftpCommand("TYPE I");
            }
        }
        else if (WINDOWS.equalsIgnoreCase(this.osFormat))
        {
            if (ASCII.equalsIgnoreCase(mode))
            {
                ftpCommand("type A");
            }
            else if (BINARY.equalsIgnoreCase(mode))
            {
                ftpCommand("type I");
            }
        }
    }

    /**
     * For os400, switches the server to its name format 1 and moves to the home directory. The
     * format is stored in every case, including for values that send nothing here.
     */
    public void setOSFormat(String format) throws IOException
    {
        if (AS400.equalsIgnoreCase(format))
        {
            ftpCommand("site namefmt 1");
            ftpCommand("CWD ~/");
        }

        this.osFormat = format;
    }

    /**
     * Returns null in three cases: no session, an empty listing, or any exception thrown while
     * listing or parsing.
     */
    public FtpListReply getFileList(String alternateOperatingSystem)
    {
        if (this.fromFtpPrompt == null)
        {
            return null;
        }

        try
        {
            return getDirectoryContent(alternateOperatingSystem);
        }
        catch (Exception exception)
        {
            return null;
        }
    }

    public void getFile(String remoteFileName, String downloadDirectory) throws IOException
    {
        this.getFile(remoteFileName, downloadDirectory, 0);
    }

    /**
     * Reads the whole local file into memory first and then uploads it from offset 0; returns
     * false without touching the file when no session is open.
     */
    public boolean putFile(String filename, File content) throws IOException
    {
        AuditLogger.logMsg(MODULE_NAME, 100, "putFile() - 1");
        boolean bReturn = false;
        if (this.fromFtpPrompt == null)
        {
            return false;
        }
        BufferedInputStream is = new BufferedInputStream(new FileInputStream(content));
        AuditLogger.logMsg(MODULE_NAME, 100, "putFile() - 2");
        bReturn = putFile(filename, getBytes(is), 0);
        is.close();
        return bReturn;
    }

    public void fileDelete(String fileName) throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return;
        }

        ftpCommand("DELE " + fileName);
        // Only 250 counts as success for DELE; any other reply becomes an IOException carrying the
        // server text.
        if (!this.replyMessage.substring(0, 3).equals("250"))
        {
            throw new IOException(this.replyMessage);
        }
    }

    public void fileRename(String oldFileName, String newFileName) throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return;
        }

        // Rename is a two-step exchange: RNFR must answer 350 (pending further information) before
        // RNTO is sent, and RNTO must answer 250.
        ftpCommand("RNFR " + oldFileName);
        if (!this.replyMessage.substring(0, 3).equals("350"))
        {
            throw new IOException(this.replyMessage);
        }
        ftpCommand("RNTO " + newFileName);
        if (!this.replyMessage.substring(0, 3).equals("250"))
        {
            throw new IOException(this.replyMessage);
        }
    }

    /**
     * Reads lines until checkReply reports a final line or the stream ends, so a multi-line reply
     * such as "220-Welcome" ... "220 Ready" leaves only "220 Ready" in replyMessage. At end of
     * stream replyMessage becomes null.
     */
    private void getReply() throws IOException
    {
        String line;
        do
        {
            line = this.toFtpPrompt.readLine();
            AuditLogger.logMsg(MODULE_NAME, 100, "getReply() - line = " + line);
        }
        while (this.checkReply(line));
        this.replyMessage = line;
    }

    /**
     * Like getReply(), but the deadline is only checked after each readLine returns, and each read
     * can block for up to the socket timeout. A line that arrives at or after the deadline raises
     * "Host unreachable: connect", even if it is the final line.
     */
    private void getReply(int waitSeconds) throws IOException
    {
        long currentTime = System.currentTimeMillis();
        long abortTime = currentTime + (waitSeconds * 1000);

        String line;
        do
        {
            try
            {
                line = this.toFtpPrompt.readLine();
            }
            catch (IOException ioe)
            {
                AuditLogger.logMsg(MODULE_NAME, 500, "getReply(int) - IOException in toFtpPrompt.readLine() - "
                    + ioe.getMessage());
                throw ioe;
            }
            currentTime = System.currentTimeMillis();
            AuditLogger.logMsg(MODULE_NAME, 10, "getReply(int) - currentTime = " + currentTime + " abortTime = "
                + abortTime + "line = " + line);
            if (currentTime >= abortTime)
            {
                AuditLogger.logMsg(MODULE_NAME, 500, "getReply(int) - currentTime >= abortTime - Throwing IOException");
                throw new IOException("Host unreachable: connect");
            }
        }
        while (this.checkReply(line));
        this.replyMessage = line;
    }

    // used to determine if the last line in a response from the ftp server was
    // received or not
    private boolean checkReply(String reply)
    {
        if (reply == null)
        {
            Debug.println(Debug.WARNING, "response is null, returning false");
            return false;
        }

        try
        {
            Debug.println(Debug.INFO, reply);

            if (reply.charAt(3) == ' ' && Character.isDigit(reply.charAt(0)) && Character.isDigit(reply.charAt(1))
                && Character.isDigit(reply.charAt(2)))
            {
                Debug.println(Debug.INFO, "number response, returning false");
                return false;
            }
            Debug.println(Debug.INFO, "not a number response, returning true");
            return true;
        }
        catch (StringIndexOutOfBoundsException e)
        {
            Debug.println(Debug.INFO, "response is too short, returning true");
            return true;
        }
    }

    /**
     * The USER reply is not inspected; only the reply to PASS decides the outcome, and only 230 is
     * accepted.
     */
    private boolean ftpLogin(String userName, String password) throws IOException
    {
        AuditLogger.logMsg(MODULE_NAME, 100, "ftpLogin() to server =" + server + " port = " + port + " user = "
            + userName);

        ftpCommand("USER " + userName);
        // The stored password is decrypted just before it is sent.
        ftpCommand("PASS " + SupplyWebSecurity.decryptString(password));
        if (!this.replyMessage.substring(0, 3).equals("230"))
        {
        	// Closes the session before throwing, so a failed login leaves the handler
        	// disconnected.
        	close();
            AuditLogger.logMsg(MODULE_NAME, 100, "ftpLogin() failed to host - " + server);
            throw new IOException(this.replyMessage);
        }

        return true;
    }

    /**
     * When no session is open nothing is sent and replyMessage keeps its previous value, which
     * callers then read as if it were the reply.
     */
    private void ftpCommand(String command) throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return;
        }

        this.fromFtpPrompt.print(command + "\r\n");
        this.fromFtpPrompt.flush();
        this.getReply();
    }

    /**
     * restart is the byte offset to resume from; 0 sends no REST. The data channel is prepared
     * before RETR, and in PORT mode accept() can only come after RETR, because the server connects
     * back once it acts on that command.
     */
    private void getFile(String remoteFileName, String downloadDirectory, int restart) throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return;
        }

        // Rejects absolute paths and any ".." segment, because the name is also used to build the
        // local file path.
        if (!isRelativeName(remoteFileName))
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "getFile() - invalid remote file name = " + remoteFileName);
            throw new IOException("Invalid remote file name: " + remoteFileName);
        }

        Socket sock = null;
        ServerSocket ssock = null;

        if (this.passive)
        {
            sock = getPassiveDataSocket();
        }
        else
        {
            ssock = getPortDataSocket();
        }

        if (restart > 0)
        {
            ftpCommand("REST " + restart);
        }

        ftpCommand("RETR " + remoteFileName);

        if (!this.passive)
        {
            try
            {
                sock = ssock.accept();
            }
            finally
            {
                ssock.close();
            }
        }
        // 150 and 125 are the preliminary replies meaning the data transfer is starting; anything
        // else aborts before a local file is opened.
        if (!this.replyMessage.substring(0, 3).equals("150") && !this.replyMessage.substring(0, 3).equals("125"))
        {
            sock.close();
            AuditLogger.logMsg(MODULE_NAME, 100, "getFile() - replyMessage = " + replyMessage);
            throw new IOException(this.replyMessage);
        }

        BufferedInputStream reader = new BufferedInputStream(sock.getInputStream());
        // The path is plain concatenation, so downloadDirectory needs a trailing separator: "in/"
        // plus "a.txt" gives "in/a.txt", while "in" gives "ina.txt".
        RandomAccessFile fromFtpPrompt = new RandomAccessFile(downloadDirectory + remoteFileName, "rw");
        // Truncating to the restart offset and seeking there keeps the first restart bytes of an
        // existing file and overwrites the rest; with 0 the file is rewritten from the start.
        fromFtpPrompt.setLength(restart);
        fromFtpPrompt.seek(restart);
        transfer(reader, fromFtpPrompt);
        reader.close();

        fromFtpPrompt.close();
        sock.close();
        // After the data socket closes the server sends the completion reply, which must be 226 or
        // 250.
        this.getReply();

        if (!this.replyMessage.substring(0, 3).equals("226") && !this.replyMessage.substring(0, 3).equals("250"))
        {
            throw new IOException(this.replyMessage);
        }
    }

    /**
     * Examples: "a/b.txt" passes; "/etc/x", "\\share", "../x" and "dir\\..\\x" fail, because
     * tokens are split on both slash kinds and any ".." token fails.
     */
    private static boolean isRelativeName(String name)
    {
        if (name == null || new File(name).isAbsolute() || name.startsWith("/") || name.startsWith("\\"))
        {
            return false;
        }
        StringTokenizer st = new StringTokenizer(name, "/\\");
        while (st.hasMoreTokens())
        {
            if ("..".equals(st.nextToken()))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the same order as getFile: data channel, optional REST, STOR, then accept in PORT
     * mode. The completion reply is read with the timed getReply, and its exceptions are only
     * logged.
     */
    private boolean putFile(String filename, byte[] content, long restart) throws IOException
    {
        AuditLogger.logMsg(MODULE_NAME, 100, "putFile(,,) - 1");
        Socket sock = null;
        ServerSocket ssock = null;

        if (this.passive)
        {
            sock = getPassiveDataSocket();
        }
        else
        {
            ssock = getPortDataSocket();
        }

        if (restart > 0)
        {
            ftpCommand("REST " + restart);
            AuditLogger.logMsg(MODULE_NAME, 100, ">REST " + replyMessage);
        }

        ftpCommand("STOR " + filename);
        AuditLogger.logMsg(MODULE_NAME, 100, ">STOR " + replyMessage);

        if (!this.passive)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Starting ssock.accept()");
            try
            {
                sock = ssock.accept();
            }
            finally
            {
                ssock.close();
            }
            AuditLogger.logMsg(MODULE_NAME, 100, "Ending ssock.accept()");
        }

        if (!this.replyMessage.substring(0, 3).equals("150") && !this.replyMessage.substring(0, 3).equals("125"))
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "attempting socket accept: replyMessage=" + replyMessage);
            sock.close();
            AuditLogger.logMsg(MODULE_NAME, 100, "socket accept: replyMessage=" + replyMessage);
        }

        DataOutputStream writer = new DataOutputStream(sock.getOutputStream());
        AuditLogger.logMsg(MODULE_NAME, 100, "Before writer.write() FileLength=" + content.length);
        writer.write(content, 0, content.length);
        AuditLogger.logMsg(MODULE_NAME, 100, "After write.write(), before writer.close()");
        writer.close();
        AuditLogger.logMsg(MODULE_NAME, 100, "After write.close()");
        try
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Trying to close socket.");
            sock.close();
            AuditLogger.logMsg(MODULE_NAME, 100, "Socket close success.");
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "socket close threw IOException: Exception Message="
                + ioe.getMessage());
        }
        // Cleared so that a failed final read leaves an empty string, which the check below
        // rejects because it is shorter than three characters.
        replyMessage = "";
        try
        {
            getReply(this.ftpConnectTime);
            AuditLogger.logMsg(MODULE_NAME, 100, "getting final reply sucess: replyMessage=" + replyMessage);
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "getting final reply threw IOException: " + ioe.getMessage()
                + " replyMessage=" + replyMessage);
        }
        AuditLogger.logMsg(MODULE_NAME, 100, "socket close: " + replyMessage);

        if (this.replyMessage == null || this.replyMessage.length() < 3
            || (!this.replyMessage.substring(0, 3).equals("226") && !this.replyMessage.substring(0, 3).equals("250")))
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Transfer incomplete: " + replyMessage);
            throw new IOException(this.replyMessage);
        }
        return true;
    }

    /**
     * Grows the array by 1024 bytes after every read so the next read always has room. Trace for a
     * 1500-byte stream: a read of 1024 gives offset 1024 and a 2048-byte buffer; a read of 476
     * gives offset 1500 and 2524 bytes; at -1 exactly 1500 bytes are copied out.
     */
    private byte[] getBytes(BufferedInputStream reader) throws IOException
    {
        int offset = 0;
        int BUF = 1024;
        byte[] buffer = new byte[BUF];
        byte[] data = buffer;
        int i = 0;

        while ((i = reader.read(buffer, offset, BUF)) != -1)
        {
            offset = offset + i;
            buffer = new byte[offset + BUF];
            System.arraycopy(data, 0, buffer, 0, offset);
            data = buffer;
        }
        i = offset;
        data = new byte[i];
        System.arraycopy(buffer, 0, data, 0, i);
        return data;
    }

    /**
     * Copies the stream to the file in 1024-byte chunks until end of stream, writing at the file's
     * current position.
     */
    private void transfer(BufferedInputStream reader, RandomAccessFile fromFtpPrompt) throws IOException
    {
        int MAX = 1024;
        byte[] data = new byte[MAX];
        int data_size = 0;

        Debug.println(Debug.INFO, "starting transfer");
        while ((data_size = reader.read(data, 0, MAX)) != -1)
        {
            fromFtpPrompt.write(data, 0, data_size);
        }
        Debug.println(Debug.INFO, "transfer complete");
    }

    /**
     * Lists first, then asks SYST to pick the FtpListReply variant by substring of the lower-cased
     * reply. Order matters: "215 UNIX Type: L8" matches unix and uses 3; "Windows_NT" matches
     * windows and uses 1; "win32" is reached only when "windows" is absent; anything unmatched
     * uses 2.
     */
    public FtpListReply getDirectoryContent(String alternateOperatingSystem) throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return null;
        }

        String strList = getDirectoryContentAsString();
        AuditLogger.logMsg(MODULE_NAME, 100, "getDirectoryContent(): \n" + strList);

        // check for empty list
        if (strList == null || strList.trim().length() == 0)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "no directory content for this host.");
            return null;
        }

        String systemType = getSystemType();
        systemType = systemType.toLowerCase();
        Debug.println(Debug.INFO, "SystemType = " + systemType);

        if (systemType.indexOf(DOS) >= 0 || systemType.indexOf(UNIX) >= 0)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Using FtpListResultUnix");
            Debug.println(Debug.INFO, "Using Unix/dos to parse list.");
            FtpListReply ftpList = new FtpListReply(3);
            ftpList.parseList(strList, alternateOperatingSystem);
            return ftpList;
        }
        else if (systemType.indexOf(WINDOWS) >= 0)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Using FtpListResultIIS");
            Debug.println(Debug.INFO, "Using Windows to parse list.");
            FtpListReply ftpList = new FtpListReply(1);
            ftpList.parseList(strList, alternateOperatingSystem);
            return ftpList;
        }
        else if (systemType.toLowerCase().indexOf("os/400") != -1)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Using FtpListResultOS400");
            Debug.println(Debug.INFO, "Using Os400 to parse list.");
            FtpListReply ftpList = new FtpListReply(4);
            ftpList.parseList(strList, alternateOperatingSystem);
            return ftpList;
        }
        else if (systemType.indexOf("win32") >= 0)
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Using FtpListResultUnix but it's a windows machine");
            Debug.println(Debug.INFO, "Using Unix/dos to parse list even though it's a windows machine.");
            FtpListReply ftpList = new FtpListReply(3);
            ftpList.parseList(strList, alternateOperatingSystem);
            return ftpList;
        }
        else
        {
            AuditLogger.logMsg(MODULE_NAME, 100, "Using FtpListResultDOS");
            Debug.println(Debug.INFO, "Using dos to parse list.");
            FtpListReply ftpList = new FtpListReply(2);
            ftpList.parseList(strList, alternateOperatingSystem);
            return ftpList;
        }
    }

    /**
     * Returns the listing with each line ending in "\n", or "" when the server sends no lines. The
     * reply to LIST itself and the completion reply are read but not checked.
     */
    private String getDirectoryContentAsString() throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return null;
        }

        Socket sock = null;
        ServerSocket ssock = null;
        StringBuffer list = new StringBuffer("");

        AuditLogger.logMsg(MODULE_NAME, 100, "getDirectoryContentAsString(): getting socket: passive = " + passive);
        if (this.passive)
        {
            sock = getPassiveDataSocket();
        }
        else
        {
            ssock = getPortDataSocket();
        }

        AuditLogger.logMsg(MODULE_NAME, 100, "getDirectoryContentAsString(): we have a socket");
        // command must be sent before accept() is called for PORT method
        // (normal mode )
        ftpCommand("LIST");

        if (!this.passive)
        {
            try
            {
                sock = ssock.accept();
            }
            finally
            {
                ssock.close();
            }
        }

        BufferedReader listen = new BufferedReader(new InputStreamReader(sock.getInputStream()));
        String line;

        while ((line = listen.readLine()) != null)
        {
            Debug.println(Debug.INFO, "Line = " + line);
            list.append(line).append("\n");
        }
        listen.close();
        sock.close();
        this.getReply();
        return list.toString();
    }

    /**
     * Resends PASV until a reply begins with 227, then splits it on commas. For "227 Entering
     * Passive Mode (10,0,0,5,195,80)." the fifth token is "195", and the sixth, "80).", keeps only
     * the digits among its first three characters, "80". The port is 195*256+80 = 50000, and the
     * connection goes to the control server's address.
     */
    private Socket getPassiveDataSocket() throws IOException
    {
        do
        {
            ftpCommand("PASV");
        }
        while (!this.replyMessage.substring(0, 3).equals("227"));

        String[] address = new String[6];
        StringTokenizer t = new StringTokenizer(this.replyMessage, ",");
        for (int i = 0; i < 6; i++)
        {
            address[i] = t.nextToken();
        }

        // address[5] sometimes contains more then just the port number
        // we are only interested in the numbers
        String last_port = "";
        int NUM = 3;
        if (address[5].length() < 3)
        {
            NUM = address[5].length();
        }
        for (int i = 0; i < NUM; i++)
        {
            if (Character.isDigit(address[5].charAt(i)))
            {
                last_port = last_port + address[5].charAt(i);
            }
        }
        address[5] = last_port;
        int NEW_PORT = (Integer.parseInt(address[4]) << 8) + (Integer.parseInt(address[5]));
        Socket sock = new Socket(this.server, NEW_PORT);
        return sock;
    }

    /**
     * Builds "PORT h1,h2,h3,h4,p1,p2" from the control socket's local dotted IPv4 address and a
     * listener on a free port. Port 50000 splits into 195 (high byte) and 80 (low byte). accept()
     * on the listener times out after 60 seconds.
     */
    private ServerSocket getPortDataSocket() throws IOException
    {
        AuditLogger.logMsg(MODULE_NAME, 100, "getPortDataSocket(): Starting...");
        int[] port_numbers = new int[6];
        String local_address = this.socket.getLocalAddress().getHostAddress();
        AuditLogger.logMsg(MODULE_NAME, 100, "getPortDataSocket(): local_address = " + local_address);
        StringTokenizer st = new StringTokenizer(local_address, ".");

        for (int i = 0; i < 4; i++)
        {
            port_numbers[i] = Integer.parseInt(st.nextToken());
        }
        ServerSocket ssocket = new ServerSocket(0);
        int local_port = ssocket.getLocalPort();
        ssocket.setSoTimeout(60000);
        port_numbers[4] = (local_port & 0xFF00) >> 8;
        port_numbers[5] = (local_port & 0x00FF);

        String port_command = "PORT ";
        for (int i = 0; i < port_numbers.length; i++)
        {
            port_command = port_command.concat(String.valueOf(port_numbers[i]));
            if (i < port_numbers.length - 1)
            {
                port_command = port_command.concat(",");
            }
        }
        AuditLogger.logMsg(MODULE_NAME, 100, "getPortDataSocket(): port_command = " + port_command);
        ftpCommand(port_command);
        AuditLogger.logMsg(MODULE_NAME, 100, "getPortDataSocket(): leaving");
        return ssocket;
    }

    /**
     * Returns the whole SYST reply line, code included, such as "215 UNIX Type: L8".
     */
    private String getSystemType() throws IOException
    {
        if (this.fromFtpPrompt == null)
        {
            return null;
        }

        ftpCommand("SYST");
        return this.replyMessage;
    }

}
