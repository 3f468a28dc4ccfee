/*
 * When ad SDK initialization completes, writes one debug line for each adapter in the status map,
 * giving its name, description and latency.
 */
package acr.browser.lightning

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object InitializationStatusLogger : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Log the initialization status of each ad network adapter.
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            // Each key comes from the same map's key set, so this lookup finds an entry.
            val status = statusMap[adapterClass]!!
            val log = String.format("Adapter name: %s, Description: %s, Latency: %d",
                adapterClass, status.description, status.latency)
            Log.d("MyApp", log)
        }
    }

}
