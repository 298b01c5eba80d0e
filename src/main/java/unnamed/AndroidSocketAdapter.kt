/*
 * Adapts an SSLSocket to the TLS adapter contract through Android's SSLSockets API. Support checks
 * are delegated to the platform and to the companion factory. The negotiated ALPN protocol is read
 * back, with an empty value treated as none. configureTls writes the protocol list into the
 * socket's SSL parameters and turns an IllegalArgumentException into an IOException.
 */
package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : TlsSocketAdapter {
    companion object {
        @JvmField
        val companion = SetFactory(15, 0)
    }

    override fun isSupported(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val name = socket.applicationProtocol
        var name2: String? = null
        // An empty string from applicationProtocol means nothing was negotiated, so both null and
        // "" return null.
        if (name != null && name != "") {
            name2 = name
        }
        return name2
    }

    override fun isSupportedPlatform(): Boolean {
        return companion.isPlatformSupported()
    }

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<String>) {
        try {
            SocketSupport.prepare(socket)
            val sslParameters = socket.sslParameters
            val platform = PlatformInfo.instance
            val list: kotlin.collections.List<String> = SetFactory.protocolNames(protocols)
            list.toTypedArray().let {
                sslParameters.applicationProtocols = it
            }
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Callers that handle IOException see a rejected argument during setup as an I/O
            // failure, with the original kept as the cause.
            throw IOException("Android internal error", e)
        }
    }
}
