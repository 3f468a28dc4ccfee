/*
 * A process-wide mutable holder that the ad code, the proxy setup and push setup all read: the
 * chosen ad network, its backup, and each network's unit ids. Nothing here is saved, so values
 * last only as long as the process, and the tests assign them directly before building screens.
 */
package acr.browser.lightning

/**
 * Settings that the splash fills from the config server and the screens read.
 */
object Pengaturan {
    /** Base address of the config server (ads.json and data.json); a run or a test may point it elsewhere. */
    var CONFIG_URL = "https://config-host.example/app/"

    /**
     * Each default holds until the splash copies in ads.json; when ads.json cannot be parsed, the
     * tests still find SELECT_ADS at "ADMOB" and UNITY_INTER empty.
     */
    var ON_OFF_ADS = "1"
    var SELECT_ADS = "ADMOB"
    /**
     * Tests enable a backup by setting this to "1" together with a network name in
     * SELECT_BACKUP_ADS.
     */
    var BACKUP_MODE = "0"
    var SELECT_BACKUP_ADS = ""
    var INTER_INTERVAL = 0
    var UNITYTEST = false
    var ADMOB_APPOPEN: String? = ""
    var ADMOB_INTER = ""
    var ADMOB_NATIVE = ""
    var ADMOB_NATIVEBANNER = ""
    var FAN_INTER = ""
    var FAN_NATIVE = ""
    var FAN_NATIVEBANNER = ""
    var APPLOVIN_BANNER = ""
    var APPLOVIN_INTER = ""
    var APPLOVIN_MREC = ""
    var UNITYID = ""
    var UNITY_BANNER = ""
    var UNITY_INTER = ""
    var MOPUB_NATIVE = ""
    var MOPUB_INTER = ""
    var MOPUB_BANNER = ""
    var STARTAPPID = ""
    var IRONSOURCEID = ""
    var IRONSOURCE_INTER = ""
    var PANGLEID = ""
    var PANGLE_INTER = ""
    var PANGLE_NATIVE = ""
    var PANGLE_BANNER = ""
    var HUAWAI_INTER = ""
    var HUAWAI_NATIVE = ""
    var HUAWAI_BANNER = ""
    var SHADOWSOCKS_KEY = ""
    var ONESIGNAL_ID = ""
    var IPSHADOW = ""
    var PORTSHADOW = ""
    var PASSSHADOW = ""
    var ENCRYPTION = ""
}
