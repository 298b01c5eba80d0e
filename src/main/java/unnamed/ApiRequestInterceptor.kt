package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every request the app's version code and, once a guard is signed in, the
 * "bearer <token>" Authorization header from the token store ("token_data"/"token").
 */
class ApiRequestInterceptor(
    private val context: Context,
    private val dataStore: AppContainer,
    private val appVersion: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Setting versionCode with header() replaces any versionCode the request already has
        // instead of adding a second one.
        val builder = chain.request().newBuilder()
            .header("versionCode", appVersion)
        // OkHttp runs interceptors on its own threads, so the stored token can be read blocking.
        val token = runBlocking { dataStore.tokenFlow.first() }
        // An Authorization header the request already carries is kept. With no token or an empty
        // one, none is added.
        if (!token.isNullOrEmpty() && chain.request().header("Authorization") == null) {
            builder.header("Authorization", "bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
