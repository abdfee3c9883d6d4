/*
 * Applies session tickets and ALPN to Conscrypt sockets through Conscrypt's static API; FACTORY
 * lets a DeferredSocketPlatform choose this platform only when if_.d_2.a_2.b() is true and
 * Conscrypt recognizes the socket.
 */
package tls.platform

import af.v_2

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

/**
 * Platform using Conscrypt.
 */
class ConscryptPlatform : SocketPlatform {

    companion object {
        val FACTORY = object : DeferredSocketPlatform.Factory {
            override fun matchesSocket(socket: SSLSocket): Boolean {
                return if_.d_2.a_2.b() && Conscrypt.isConscrypt(socket)
            }

            override fun create(socket: SSLSocket): SocketPlatform {
                return ConscryptPlatform()
            }
        }
    }

    override fun isSupported(): Boolean = if_.d_2.e

    override fun isSupportedSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Non-Conscrypt sockets yield null without calling into Conscrypt.
        return if (isSupportedSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<v_2>) {
        // Other sockets are left untouched; on Conscrypt ones, session tickets are enabled before
        // the protocol names are set.
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, if_.h_2.a_2.a(protocols).toTypedArray())
        }
    }
}
