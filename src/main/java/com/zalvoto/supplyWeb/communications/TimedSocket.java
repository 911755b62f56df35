package com.zalvoto.supplyWeb.communications;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Opens client sockets that give up when the server does not accept the
 * connection in time, instead of waiting for the operating system's timeout.
 */
public class TimedSocket {

    private TimedSocket() {
    }

    /**
     * Connects to a server.
     *
     * @param host the server's name or address
     * @param port the server's port
     * @param timeoutMillis how long to wait for the connection, in milliseconds; 0 waits
     *        as long as the operating system does
     * @return the connected socket
     * @throws InterruptedIOException when the connection was not made in time
     * @throws IOException when the connection failed
     */
    public static Socket getSocket(String host, int port, int timeoutMillis) throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMillis);
            return socket;
        } catch (SocketTimeoutException ste) {
            closeQuietly(socket);
            throw new InterruptedIOException("Could not connect to " + host + ":" + port + " within "
                + timeoutMillis + " ms");
        } catch (IOException ioe) {
            closeQuietly(socket);
            throw ioe;
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignore) {
            // the socket was never connected
        }
    }
}
