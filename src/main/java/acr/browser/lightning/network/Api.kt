/*
 * Builds the Retrofit client for the config server, decoding JSON with Gson. The base URL is read
 * on every create() call, so a CONFIG_URL changed beforehand, as the tests do, takes effect for
 * every later request; Retrofit requires that URL to end in "/".
 */
package acr.browser.lightning.network

import acr.browser.lightning.Pengaturan
import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    /**
     * Builds the config client on Pengaturan.CONFIG_URL. Callbacks are posted to the main looper,
     * since the splash's callback makes a Handler and shows dialogs.
     */
    fun create(): Interface = Retrofit.Builder()
        .baseUrl(Pengaturan.CONFIG_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(Interface::class.java)
}
