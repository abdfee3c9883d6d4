/*
 * Applies ALPN settings to Bouncy Castle JSSE sockets; FACTORY lets a DeferredSocketPlatform pick
 * this platform for a socket only when if_.c_2.e is true and the socket is a BCSSLSocket.
 */
package tls.platform

import af.v_2

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

/**
 * Platform using Bouncy Castle.
 */
class BouncyCastlePlatform : SocketPlatform {

    companion object {
        val FACTORY = object : DeferredSocketPlatform.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                return if_.c_2.e && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): SocketPlatform {
                return BouncyCastlePlatform()
            }
        }
    }

    override fun isSupported(): Boolean = if_.c_2.e

    override fun isSupportedSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a BCSSLSocket; any other type fails the cast with ClassCastException,
        // while a null or empty protocol maps to null.
        return when (val protocol = (socket as BCSSLSocket).applicationProtocol) {
            null, "" -> null
            else -> protocol
        }
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<v_2>) {
        // Sockets of any other type are left unchanged.
        if (isSupportedSocket(socket)) {
            val socket0 = (socket as BCSSLSocket)
            socket0.parameters = socket0.parameters.apply {
                applicationProtocols = if_.h_2.a_2.a(protocols).toTypedArray()
            }
        }
    }
}
