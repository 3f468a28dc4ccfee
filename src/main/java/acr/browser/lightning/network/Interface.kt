/*
 * The Retrofit description of the config server: a single GET of data.json, resolved against the
 * base URL.
 */
package acr.browser.lightning.network

import retrofit2.Call
import retrofit2.http.GET

interface Interface {
    @GET("data.json")
    fun getData(): Call<List<ResponseData?>?>
}
