/*
 * Wraps an SSLSocketFactory, creating each socket through a delegate factory and then adjusting
 * its enabled TLS protocols. Every createSocket overload delegates with the same arguments and
 * passes the result through enableTls12. Cipher-suite queries go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
   /**
    * Nothing here assigns delegate, so it must be set before any call. While it is null, every
    * method throws NullPointerException.
    */
   public SSLSocketFactory delegate;

   public static void enableTls12(Socket socket) {
      // Sockets that are not SSLSocket instances, including null, are left unchanged.
      if (socket != null && socket instanceof SSLSocket) {
         SSLSocket sslSocket = (SSLSocket) socket;
         List supported = Arrays.asList(sslSocket.getSupportedProtocols());
         List enabled = new ArrayList();
         for (String protocol : sslSocket.getEnabledProtocols()) {
            // Drops TLSv1, TLSv1.1 and every protocol whose name starts with SSL, keeping the rest
            // in their original order.
            if (!protocol.equals("TLSv1") && !protocol.equals("TLSv1.1") && !protocol.startsWith("SSL")) {
               enabled.add(protocol);
            }
         }

         // TLSv1.2 is appended only when the socket supports it. For example, with SSLv3, TLSv1
         // and TLSv1.1 enabled and TLSv1.2 supported, the list becomes just TLSv1.2.
         if (supported.contains("TLSv1.2") && !enabled.contains("TLSv1.2")) {
            enabled.add("TLSv1.2");
         }

         // If filtering leaves nothing, the socket keeps its original protocols instead of getting
         // an empty set. For example, this happens with only TLSv1 and TLSv1.1 enabled and TLSv1.2
         // unsupported.
         if (enabled.size() > 0) {
            String[] protocols = new String[enabled.size()];
            protocols = (String[]) enabled.toArray(protocols);
            sslSocket.setEnabledProtocols(protocols);
         }
      }
   }

   @Override
   public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
      Socket created = this.delegate.createSocket(socket, host, port, autoClose);
      enableTls12(created);
      return created;
   }

   @Override
   public final String[] getDefaultCipherSuites() {
      return this.delegate.getDefaultCipherSuites();
   }

   @Override
   public final String[] getSupportedCipherSuites() {
      return this.delegate.getSupportedCipherSuites();
   }

   @Override
   public final Socket createSocket(String host, int port) throws IOException {
      Socket created = this.delegate.createSocket(host, port);
      enableTls12(created);
      return created;
   }

   @Override
   public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket created = this.delegate.createSocket(host, port, localAddress, localPort);
      enableTls12(created);
      return created;
   }

   @Override
   public final Socket createSocket(InetAddress address, int port) throws IOException {
      Socket created = this.delegate.createSocket(address, port);
      enableTls12(created);
      return created;
   }

   @Override
   public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
      Socket created = this.delegate.createSocket(address, port, localAddress, localPort);
      enableTls12(created);
      return created;
   }
}
