/*
 * Lets OkHttp configure TLS sockets through the android.net.ssl.SSLSockets API: it sets session
 * tickets and ALPN protocols on a supported socket and reads back the negotiated protocol.
 */
package tls.platform

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

/**
 * Platform using Android 10+ APIs.
 */
class AndroidPlatform : SocketAdapter {

    companion object {}

    /**
     * Returns false off Android and below API level 29, where SSLSockets does not exist.
     */
    override fun isSupported(): Boolean {
        if (!Platform.isAndroid) {
            return false
        }
        if (Build.VERSION.SDK_INT < 29) {
            return false
        }
        return true
    }

    override fun matchesSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A null or empty value means no protocol was negotiated, so both map to null.
        return when (val protocol = socket.applicationProtocol) {
            null, "" -> null
            else -> protocol
        }
    }

    /**
     * SSLSockets rejects unsupported sockets with IllegalArgumentException, which is rethrown as
     * IOException so callers handle it as an I/O failure.
     */
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            socket.sslParameters = socket.sslParameters.apply {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            }
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
