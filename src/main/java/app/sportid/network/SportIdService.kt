package app.sportid.network

import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The account server's endpoints (listed under "sign-in" in the endpoints notes). */
interface SportIdService {

    /** Body: email, password. 403 when the account may not log in yet. */
    @POST("auth/login")
    suspend fun login(@Body body: Map<String, String>): Response<UserToken>

    /**
     * Body: email, password, date_of_birth, gender, country, first_name, last_name. The answer
     * has no auth_token while the e-mail address still has to be confirmed.
     */
    @POST("auth/register")
    suspend fun register(@Body body: Map<String, String?>): Response<UserToken>

    /** Body: email. Sends a reset link; empty answer. */
    @POST("auth/password/reset")
    suspend fun resetPassword(@Body body: Map<String, String>): Response<Unit>

    /** Body: current_password, new_password, for the account of the bearer token. */
    @POST("auth/password/change")
    suspend fun changePassword(
        @Header("Authorization") authorization: String?,
        @Body body: Map<String, String>,
    ): Response<User>

    /** The user of an e-mail address once it is confirmed; 404 before (the stand-in server's choice). */
    @GET("auth/user")
    suspend fun user(@Query("email") email: String): Response<User>
}
