package acr.browser.lightning.network

/**
 * One entry of the config server's data.json, read by Gson under the same JSON keys.
 */
data class ResponseData(
    val ipProxy: String? = null,
    val portproxy: Int? = null,
    val userproxy: String? = null,
    val passproxy: String? = null,
    val newApp: String? = null,
    val targetapp: String? = null,
    val ipshadow: String? = null,
    val portshadow: String? = null,
    val passshadow: String? = null,
    val encryption: String? = null
)
