/*
 * Builds TLS 1.2 socket factories from an SSLContext set up with the platform's default key and
 * trust managers. The newest context is kept in a static field, which the two createSocket
 * overrides use. getSocketFactory must run before either override, or the static context is null
 * and they throw NullPointerException.
 */
package com.normenia.api;

import android.net.SSLCertificateSocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class ClientSSLSocketFactory extends SSLCertificateSocketFactory {

    private static SSLContext sslContext;

    public ClientSSLSocketFactory(int handshakeTimeoutMillis) {
        super(handshakeTimeoutMillis);
    }

    public static SSLSocketFactory getSocketFactory() {

        SSLContext sslContext = null;
        SSLSocketFactory factory = null;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            // null trust managers: the platform's default certificate validation is used
            sslContext.init(null, null, new SecureRandom());
            // Each call replaces the shared context, so sockets made afterwards by any instance
            // use the newest one.
            ClientSSLSocketFactory.sslContext = sslContext;
            factory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
        }

        // Null when the protocol is unavailable or initialisation throws.
        return factory;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        return sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
