/*
 * Runs a token refresh as a suspend state machine: invokeSuspend is entered again after each
 * suspension, and label picks where it continues. It reads the stored refresh token, posts it as
 * JSON through refreshToken and writes the result into loginResult. On a successful response it
 * saves the returned access and refresh tokens through DataStore edits and reports success on the
 * main dispatcher. Otherwise it calls onRefreshFailed and reports failure. Nested run blocks with
 * labelled returns let a resumed label jump straight to the code after its suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

import androidx.compose.runtime.MutableState as ParcelableSnapshotMutableState
import unnamed.Function1Like as RefreshCallback
import unnamed.TwoArgFunction as Function2
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.Login_data
import com.draronex.pasbanguard.data.Refresh_Token_data
import retrofit2.Response

/**
 * Requests new tokens with the stored refresh token, stores the returned tokens and
 * reports success or failure to [onResult] on the main dispatcher.
 */
class LoginRefreshCoroutine(
    @JvmField val viewModel: AuthRepository,
    @JvmField val onResult: RefreshCallback,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2
{
    // Holds the resumption point: 0 before starting, 1 after reading the token, 2 after the
    // network call, 3 and 4 after saving the access and refresh tokens, and 6 after
    // onRefreshFailed. It is 5 or 7 once the success or failure callback has been dispatched.
    @JvmField
    var label = 0

    // Carries the loginResult state across the suspension at label 2, so the response can be
    // written into it on resumption; it is cleared before each later suspension.
    @JvmField
    var loadingState: ParcelableSnapshotMutableState<Any?>? = null

    // A fresh instance bound to the same repository and callback starts at label 0 with no
    // leftover state.
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return LoginRefreshCoroutine(viewModel, onResult, completion as Continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation) as LoginRefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result: Any? = resumed.value
        // A callee that returns this sentinel has parked the coroutine, so the method returns it
        // at once; label was set beforehand, so the next resumption lands in the right branch.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val callback = onResult
        val repository = viewModel

        // Unknown labels are rejected before any work starts; only label 0 checks result here, and
        // the other labels check it in the branch below.
        when (this.label) {
            0 -> Results.throwOnFailure(result)
            1, 2, 3, 4, 5, 6, 7 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            run finishSuccess@{
                run storeRefreshToken@{
                    run finishFailure@{
                        // Locals do not survive suspension, so at label 2 state is restored from
                        // loadingState and response from result.
                        var state: ParcelableSnapshotMutableState<Any?>? = null
                        var response: Any? = null
                        run handleResponse@{
                            val token: Any?
                            when (this.label) {
                                0 -> {
                                    // loginResult is reset to an empty wrapper before the request
                                    // starts.
                                    repository.loginResult.value = DataOrException<Any?, Boolean, Exception>()
                                    val preferences = repository.preferences
                                    this.label = 1
                                    // Suspends until refreshTokenFlow emits its first value; on
                                    // resumption the token arrives as result under label 1.
                                    token = Flows.first(preferences.refreshTokenFlow, this)
                                    if (token === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> {
                                    Results.throwOnFailure(result)
                                    token = result
                                }
                                2 -> {
                                    state = this.loadingState
                                    Results.throwOnFailure(result)
                                    response = result
                                    return@handleResponse
                                }
                                3 -> {
                                    Results.throwOnFailure(result)
                                    // Resumes after the access token was saved and goes on to save
                                    // the refresh token.
                                    return@storeRefreshToken
                                }
                                4 -> {
                                    Results.throwOnFailure(result)
                                    // Resumes after the refresh token was saved and goes on to
                                    // report success.
                                    return@finishSuccess
                                }
                                6 -> {
                                    Results.throwOnFailure(result)
                                    return@finishFailure
                                }
                                else -> {
                                    // Labels 5 and 7 resume after a callback ran on the main
                                    // dispatcher, so all that remains is to raise a failure from
                                    // it.
                                    Results.throwOnFailure(result)
                                    return Unit
                                }
                            }

                            // Send the stored refresh token to the server.
                            val tokenData = Refresh_Token_data(token as String)
                            (repository.loginResult.value as DataOrException<*, Boolean, *>).loading = true
                            state = repository.loginResult
                            val json = repository.gson.toJson(tokenData)
                            val body = RequestBodies.create(json, MediaTypes.parse("application/json"))
                            // state is saved here because it is a local and would be lost when the
                            // network call resumes.
                            this.loadingState = state
                            this.label = 2
                            response = repository.refreshToken(body, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }

                        // The value returned by refreshToken replaces loginResult's value, so the
                        // checks below read the Response held in that new wrapper.
                        state!!.value = response
                        val data = (repository.loginResult.value as DataOrException<*, Boolean, *>).data as Response<*>?
                        if (data != null && data.isSuccessful) {
                            val data1 = (repository.loginResult.value as DataOrException<*, Boolean, *>).data as Response<*>?
                            if (data1 != null) {
                                // When an access token is present it is saved first; a successful
                                // response without a body or access token goes straight to saving
                                // the refresh token.
                                val loginData = data1.body() as Login_data?
                                if (loginData != null) {
                                    val accessToken = loginData.accessToken
                                    if (accessToken != null) {
                                        val preferences = repository.preferences
                                        this.loadingState = null
                                        this.label = 3
                                        val property = TokenStore.properties[4]
                                        if (DataStores.edit(
                                                preferences.accessTokenStore.getValue(preferences.context, property),
                                                SaveAccessTokenCoroutine(preferences, accessToken, null),
                                                this
                                            ) === suspended
                                        ) {
                                            return suspended
                                        }
                                    }
                                }
                            }
                            return@storeRefreshToken
                        }
                        this.loadingState = null
                        this.label = 6
                        // Reached only when the wrapper holds no Response or the response is not
                        // successful.
                        if (repository.onRefreshFailed(this) === suspended) {
                            return suspended
                        }
                    }

                    // Refresh failed: report it on the main dispatcher.
                    (repository.loginResult.value as DataOrException<*, Boolean, *>).loading = false
                    val failed = RefreshFailedCoroutine(callback, null)
                    this.label = 7
                    // The failure callback runs on the main dispatcher; label 7 makes a later
                    // resumption simply return Unit.
                    if (Coroutines.withContext(this, MainDispatchers.main, failed) === suspended) {
                        return suspended
                    }
                    return Unit
                }

                // Also reached when no access token was saved; if the body or refresh token is
                // null, nothing is stored but success is still reported below.
                val data = (repository.loginResult.value as DataOrException<*, Boolean, *>).data as Response<*>?
                if (data != null) {
                    val loginData = data.body() as Login_data?
                    if (loginData != null) {
                        val refreshToken = loginData.refreshToken
                        if (refreshToken != null) {
                            val preferences = repository.preferences
                            this.loadingState = null
                            this.label = 4
                            val property = TokenStore.properties[11]
                            if (DataStores.edit(
                                    preferences.refreshTokenStore.getValue(preferences.context, property),
                                    SaveRefreshTokenCoroutine(preferences, refreshToken, null),
                                    this
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                }
            }

            // Tokens stored: report success on the main dispatcher.
            (repository.loginResult.value as DataOrException<*, Boolean, *>).loading = false
            val succeeded = RefreshSucceededCoroutine(callback, null)
            this.loadingState = null
            this.label = 5
            // Label 5 is set first, so a resumed run returns Unit and an exception from the
            // success callback is not reported as a failure.
            if (Coroutines.withContext(this, MainDispatchers.main, succeeded) === suspended) {
                return suspended
            }
            return Unit
        } catch (e: Exception) {
            // Cancellation is rethrown so it reaches the scope instead of being reported as a
            // failed refresh.
            if (e is CancellationException) throw e
            // Any other exception is printed and, unless a callback was already being reported,
            // the failure is reported to onResult on the main dispatcher.
            e.printStackTrace()
            if (this.label != 5 && this.label != 7) {
                (repository.loginResult.value as? DataOrException<*, Boolean, *>)?.loading = false
                this.loadingState = null
                this.label = 7
                // If this call suspends, resumption enters at label 7 and ends with Unit.
                if (Coroutines.withContext(this, MainDispatchers.main, RefreshFailedCoroutine(callback, null)) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

}
