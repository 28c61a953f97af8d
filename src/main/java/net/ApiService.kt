/*
 * Retrofit builds the implementation: each suspend function sends its request when called and
 * resumes with the response body decoded into an ApiResult. @Body maps are encoded by the Retrofit
 * instance's converter.
 */
package net

import com.cyroro.bzbnt.entity.AccessKey
import com.cyroro.bzbnt.entity.ApiResult
import com.cyroro.bzbnt.entity.CommonConfig
import com.cyroro.bzbnt.entity.InviteData
import com.cyroro.bzbnt.entity.ShowRealName
import com.cyroro.bzbnt.entity.User
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The game server's API (paths under ApiConfig's bp base URL); the user is named by the "accessKey" header. */
interface ApiService {
    @POST("user/register")
    suspend fun register(@Body device: Map<String, String?>): ApiResult<AccessKey>

    @GET("config")
    suspend fun config(): ApiResult<CommonConfig>

    @GET("lock/query")
    suspend fun lockQuery(): ApiResult<Boolean>

    @GET("records")
    suspend fun records(): ApiResult<User>

    @GET("video/fake")
    suspend fun fakeVideos(): ApiResult<List<String>>

    /**
     * Unlike register, this body's values may not be null.
     */
    @POST("user/wxLogin")
    suspend fun wxLogin(@Body body: Map<String, String>): ApiResult<User>

    /**
     * AuthApi calls this and turns a response without data into a ClientException.
     */
    @POST("realName/status")
    suspend fun realNameStatus(@Body params: Map<String, String?>): ApiResult<ShowRealName>

    @GET("invite/data")
    suspend fun inviteData(): ApiResult<InviteData>

    @GET("invite/friendCondition")
    suspend fun friendCondition(): ApiResult<String>

    @GET("invite/shareUrl")
    suspend fun shareUrl(): ApiResult<String>

    @POST("invite/fillCode")
    suspend fun fillCode(@Body body: Map<String, String>): ApiResult<String>

    @POST("invite/withdraw")
    suspend fun withdraw(): ApiResult<Long>

    /**
     * Not suspend: it returns a Call, and nothing is sent until the caller executes or enqueues
     * it.
     */
    @POST("online/report")
    fun onlineReport(): Call<ApiResult<Any>>
}
