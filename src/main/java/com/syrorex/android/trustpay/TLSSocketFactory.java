/*
 * An SSLSocketFactory that hands every socket creation to the factory of a freshly initialised
 * "TLS" SSLContext. On each socket that turns out to be an SSLSocket, it then replaces the enabled
 * protocol list with every supported protocol whose name starts with "TLS". Cipher suites are
 * passed through from the delegate unchanged, so only protocol selection differs from the
 * delegate.
 */
package com.syrorex.android.trustpay;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Creates sockets from the platform's default TLS context and switches on every TLS version the
 * platform supports, since older releases leave TLS 1.1 and 1.2 off by default.
 */
class TLSSocketFactory extends SSLSocketFactory {
    private SSLSocketFactory mDelegate;

    TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context fall back to the
        // platform defaults, so certificate checking stays that of the default provider.
        context.init(null, null, null);
        mDelegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mDelegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mDelegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLS(mDelegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(mDelegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(mDelegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(mDelegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Filters protocols by prefix: with supported {"SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2"}, the
     * socket ends with {"TLSv1", "TLSv1.1", "TLSv1.2"} enabled, so SSLv3 is off even if the
     * delegate had enabled it. A socket that is not an SSLSocket comes back untouched.
     */
    private Socket enableTLS(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if (protocol.startsWith("TLS")) {
                    protocols.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
