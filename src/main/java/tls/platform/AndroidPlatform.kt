package tls.platform

import af.v_2

import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

/**
 * Platform using Android 10+ APIs.
 */
class AndroidPlatform : SocketPlatform {

    companion object

    override fun isSupported(): Boolean {
        if (!if_.h_2.a_2.c()) {
            return false
        }
        // SSLSockets only exists from API 29 (Android 10), so older devices must report this
        // platform as unsupported.
        if (Build.VERSION.SDK_INT < 29) {
            return false
        }
        return true
    }

    override fun isSupportedSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return when (val protocol = socket.applicationProtocol) {
            // An empty string means no protocol was negotiated, so it is reported as null, the
            // same as an absent value.
            null, "" -> null
            else -> protocol
        }
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<v_2>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            socket.sslParameters = socket.sslParameters.apply {
                applicationProtocols = if_.h_2.a_2.a(protocols).toTypedArray()
            }
        } catch (e: IllegalArgumentException) {
            // SSLSockets throws IllegalArgumentException for sockets it cannot handle; callers see
            // that as an IOException.
            throw IOException("Android internal error", e)
        }
    }
}
