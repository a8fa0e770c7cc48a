/*
 * Declares the backend's REST calls for Retrofit: paged news filtered by provider ids, one news
 * item by id, the provider list, and marking an item as viewed. Every call is a suspend function
 * and sends the same X-Source-Header.
 */
package fr.priveria.bikenews.data.network

import fr.priveria.bikenews.data.network.entity.APINews
import fr.priveria.bikenews.data.network.entity.APIProvider
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RestInterface {
    /**
     * News is retrieved from the backend with a list of provider ids.
     * It allows pagination and limit the number of items.
     */
    @Headers("X-Source-Header: app-android")
    @GET("news")
    suspend fun getNews(@Query("page") page: Int,
                        @Query("limit") limit: Int,
                        @Query("providers") providerIds: List<String>?): List<APINews>

    @Headers("X-Source-Header: app-android")
    @GET("news/{id}")
    suspend fun getNews(@Path("id") id: String?): APINews

    /**
     * A null preview, which is the default, leaves the preview query parameter out of the request,
     * because Retrofit skips null query values.
     */
    @Headers("X-Source-Header: app-android")
    @GET("providers")
    suspend fun getProviders(@Query("preview") preview: Boolean? = null): List<APIProvider>

    @Headers("X-Source-Header: app-android")
    @PUT("news/{id}/view")
    suspend fun putNewsView(@Path("id") id: String?): Any

    companion object {
        const val JWT = "YOUR_JWT_V1"
        const val JWT_v1 = "YOUR_JWT_V1"
        const val JWT_v2 = "YOUR_JWT_V2"
    }
}
