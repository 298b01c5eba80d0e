/*
 * Works as an OkHttp certificate chain cleaner that hands the chain to Android's
 * X509TrustManagerExtensions and returns the chain that check verifies for the host.
 */
package unnamed

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner as ChainCleaner

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class PinnedTrustManager(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions,
) : ChainCleaner() {
    /**
     * Two instances are equal only when they wrap the very same trust manager object, and hashCode
     * uses that object's identity hash to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is PinnedTrustManager && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int = System.identityHashCode(trustManager)

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The cast assumes every certificate in the chain is an X509Certificate.
        val certificates = (chain as List<X509Certificate>).toTypedArray<X509Certificate?>()

        try {
            // The auth type is always passed as RSA.
            return this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // A failed check surfaces as a peer-verification failure, with the original exception
            // kept as its cause.
            val exception = SSLPeerUnverifiedException(e.message)
            exception.initCause(e)
            throw exception
        }
    }
}
