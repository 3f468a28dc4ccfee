/*
 * Runs the launch sequence of the browser: it optionally fetches an ad configuration JSON with
 * Volley into the static Pengaturan fields, then fetches proxy and shadowsocks settings through a
 * Retrofit call and stores them in userPreferences and Pengaturan. Once that data arrives,
 * loadinter starts the chosen ad SDKs and preloads some interstitials, and a delayed runnable
 * decides after SPLASH_TIME_OUT whether to show an ad, open NewApp, or move on. The ad holder
 * fields are shared between the loaders and that timer. Every close or failure callback ends in
 * gotonext, which opens StarterActivity1 and finishes the splash.
 */
package acr.browser.lightning

import acr.browser.lightning.browser.activity.ThemableBrowserActivity
import acr.browser.lightning.network.Api
import acr.browser.lightning.network.Interface
import acr.browser.lightning.network.ResponseData

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAdListener
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreenActivity : ThemableBrowserActivity() {

    /**
     * Set by admobInter when the AdMob load succeeds, and cleared on dismiss, show failure or load
     * failure. The timer's ADMOB branch shows it only while it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Holds the Pangle full-screen ad from interpangle between its load and its immediate show. It
     * is set to null when the load reports an error.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    /**
     * Assigned only by interapplovin, which creates a new instance on each call. applovinOrNext
     * checks isInitialized first, because the timer can reach it when interapplovin never ran.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Rebuilt on every mopubinter call and attached to moPubInterstitial before load() starts.
     */
    private lateinit var moPubInterstitialInterstitialAdListener: MoPubInterstitial.InterstitialAdListener
    private lateinit var moPubInterstitial: MoPubInterstitial
    /**
     * Assigned by fanLoadInterstitial1. The primary FACEBOOK branch of the timer reads it without
     * an isInitialized check, so it relies on loadinter having called fanLoadInterstitial1 when
     * SELECT_ADS is FACEBOOK.
     */
    private lateinit var interstitialAdFb: com.facebook.ads.InterstitialAd
    var enableLoad = true



    /**
     * Delay in milliseconds (7000 ms, seven seconds) between the proxy data arriving and the
     * decision runnable. It gives the preloaded interstitials that much time to finish loading.
     */
    val SPLASH_TIME_OUT: Long = 7000
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // With ads on, getData() runs once the ads config has answered, so loadinter() inside it
        // reads the Pengaturan.SELECT_ADS that the timer reads too.
        if (Pengaturan.ON_OFF_ADS == "1") loadUrlData() else getData()
    }
    /**
     * Requests the proxy record asynchronously. Only its first list element is used. Success arms
     * the splash timer; an error status or a failed call shows the connection dialog and arms no
     * timer.
     */
    private fun getData() {
        val api: Interface = Api.create()
        val getDatas: Call<List<ResponseData?>?> = api.getData()
        // Compared later with the record's newApp value to pick which path the timer takes.
        val packageName = applicationContext.packageName

        getDatas.enqueue(object : Callback<List<ResponseData?>?> {
            override fun onResponse(call: Call<List<ResponseData?>?>, response: Response<List<ResponseData?>?>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    // Starts SDK init and preloading before the fields are copied, so loading
                    // overlaps the whole seven-second wait.
                    loadinter()
                    // Kotlin's toString on a null value gives the text "null", so a missing host,
                    // user or password is stored as that text rather than as an empty value.
                    userPreferences.proxyHost = data?.get(0)?.ipProxy.toString()
                    // The port must be present: the !! assertion throws if the body, the first
                    // record or its port is null.
                    userPreferences.proxyPort = data?.get(0)?.portproxy!!
                    userPreferences.proxyUser = data?.get(0)?.userproxy.toString()
                    userPreferences.proxyPassword=data?.get(0)?.passproxy.toString()
                    // data!! requires a non-null body and [0] requires at least one element; an
                    // empty list throws here.
                    val myWeb = data!![0]?.newApp.toString()
                    val myTarget = data[0]?.targetapp.toString()
                    // The shadowsocks settings go into static Pengaturan fields. A missing field
                    // becomes the text "null" in the same way as above.
                    Pengaturan.IPSHADOW = data[0]?.ipshadow.toString()
                    Pengaturan.PORTSHADOW = data[0]?.portshadow.toString()
                    Pengaturan.PASSSHADOW = data[0]?.passshadow.toString()
                    Pengaturan.ENCRYPTION = data[0]?.encryption.toString()
                    // The no-argument Handler binds to the current thread's looper, the main
                    // thread inside this callback, so the runnable runs on the UI thread after
                    // SPLASH_TIME_OUT.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            // This intent is used only by the last else branch; the ad branches
                            // leave through gotonext instead.
                            val intent = Intent(applicationContext, NewApp::class.java)
                            intent.putExtra("name", myTarget)
                            // Three outcomes. If newApp equals this package, the ad flow runs. If
                            // not, and targetapp is "ok", the same ad flow runs. Otherwise NewApp
                            // opens with the target as the "name" extra. A SELECT_ADS value
                            // outside the listed cases matches nothing, and the splash stays open.
                            if (myWeb == packageName) {

                                // For ADMOB, FACEBOOK and APPLOVIN, an ad is shown here only if it
                                // finished loading during the wait, or a backup AppLovin ad did;
                                // else the next screen opens. HUAWAI and STARTAPP have no ad
                                // here and go straight on. UNITY, MOPUB, PANGLE and
                                // IRONSOURCE start their own load at this point and show as soon
                                // as it completes.
                                when (Pengaturan.SELECT_ADS) {
                                    "ADMOB" -> if (mInterstitialAd != null) {
                                        // Dismissal or a failure to show triggers the callback set
                                        // in admobInter, which calls gotonext.
                                        mInterstitialAd!!.show(this@SplashScreenActivity)
                                    } else if (Pengaturan.BACKUP_MODE == "1") {
                                        // A backup value other than FACEBOOK or APPLOVIN matches
                                        // nothing here. Moving on is then left to the callbacks
                                        // that admobInter's failure path started, for example
                                        // unityinter calling gotonext after its show completes.
                                        when (Pengaturan.SELECT_BACKUP_ADS) {
                                            "FACEBOOK" -> if (::interstitialAdFb.isInitialized && interstitialAdFb.isAdLoaded) interstitialAdFb.show() else gotonext()
                                            "APPLOVIN" -> applovinOrNext()
                                        }
                                    } else gotonext()
                                    "HUAWAI" -> gotonext()
                                    "FACEBOOK" -> if (interstitialAdFb.isAdLoaded) interstitialAdFb.show() else applovinOrNext()
                                    "UNITY" -> unityinter()
                                    "MOPUB" -> mopubinter()
                                    "PANGLE" -> interpangle()
                                    "APPLOVIN" -> applovinOrNext()
                                    "IRONSOURCE" -> interironsource()
                                    "STARTAPP" -> gotonext()
                                }

                            } else if (myTarget == "ok") {

                                // Repeats the ad decision of the first branch unchanged, for
                                // records whose target is "ok".
                                when (Pengaturan.SELECT_ADS) {
                                    "ADMOB" -> if (mInterstitialAd != null) {
                                        mInterstitialAd!!.show(this@SplashScreenActivity)
                                    } else if (Pengaturan.BACKUP_MODE == "1") {
                                        when (Pengaturan.SELECT_BACKUP_ADS) {
                                            "FACEBOOK" -> if (::interstitialAdFb.isInitialized && interstitialAdFb.isAdLoaded) interstitialAdFb.show() else gotonext()
                                            "APPLOVIN" -> applovinOrNext()
                                        }
                                    } else gotonext()
                                    "HUAWAI" -> gotonext()
                                    "FACEBOOK" -> if (interstitialAdFb.isAdLoaded) interstitialAdFb.show() else applovinOrNext()
                                    "UNITY" -> unityinter()
                                    "MOPUB" -> mopubinter()
                                    "PANGLE" -> interpangle()
                                    "APPLOVIN" -> applovinOrNext()
                                    "IRONSOURCE" -> interironsource()
                                    "STARTAPP" -> gotonext()
                                }
                            } else {
                                // The NewApp path shows no ad and removes the splash from the back
                                // stack at once.
                                startActivityForResult(intent, 0)
                                finish()
                            }
                        }
                    }, SPLASH_TIME_OUT)
                } else {
                    // A non-successful HTTP status lands here. The dialog is the only way out,
                    // because no timer was posted.
                    nointernetp()
                }
            }

            // Retrofit calls this for network errors and for failures to convert the response.
            override fun onFailure(call: Call<List<ResponseData?>?>, t: Throwable) {
                nointernetp()
            }
        })
    }

    /**
     * Loads ads.json from Pengaturan.CONFIG_URL. Whether it succeeds, fails to parse, or fails on
     * the network, getData is called afterwards, so the proxy request always follows.
     */
    private fun loadUrlData() {
        // Volley delivers both listeners on the main thread, so getData starts from the UI thread
        // as it does without ads.
        val queue = Volley.newRequestQueue(this)
        val url = Pengaturan.CONFIG_URL + "ads.json"
        val stringReq = StringRequest(
            Request.Method.GET, url, { response ->
                try {
                    val reader = JSONObject(response)
                    // Every entry of the "Ads" array overwrites the same fields, so the last entry
                    // wins. For example, entries with select_ads "ADMOB" and then "UNITY" leave
                    // SELECT_ADS as "UNITY". An empty array leaves every field at its prior value.
                    val array = reader.getJSONArray("Ads")
                    val len = array.length()
                    for (i in 0 until len) {
                        val jsonObject = array.getJSONObject(i)
                        // getString and getInt throw JSONException when a key is missing. The
                        // catch then stops the loop, keeping the fields already assigned from that
                        // entry.
                        Pengaturan.SELECT_ADS = jsonObject.getString("select_ads")
                        Pengaturan.BACKUP_MODE = jsonObject.getString("backup_mode")
                        Pengaturan.SELECT_BACKUP_ADS = jsonObject.getString("select_backup_ads")
                        Pengaturan.ADMOB_APPOPEN = jsonObject.getString("admob_appopen")
                        Pengaturan.ADMOB_INTER = jsonObject.getString("admob_inter")
                        Pengaturan.ADMOB_NATIVE = jsonObject.getString("admob_native")
                        Pengaturan.ADMOB_NATIVEBANNER = jsonObject.getString("admob_nativebanner")
                        Pengaturan.FAN_INTER = jsonObject.getString("fan_inter")
                        Pengaturan.FAN_NATIVE = jsonObject.getString("fan_native")
                        Pengaturan.FAN_NATIVEBANNER = jsonObject.getString("fan_nativebanner")
                        Pengaturan.APPLOVIN_BANNER = jsonObject.getString("applovin_banner")
                        Pengaturan.APPLOVIN_INTER = jsonObject.getString("applovin_inter")
                        Pengaturan.APPLOVIN_MREC = jsonObject.getString("applovin_mrec")
                        Pengaturan.UNITYID = jsonObject.getString("unityid")
                        Pengaturan.UNITY_BANNER = jsonObject.getString("unity_banner")
                        Pengaturan.UNITY_INTER = jsonObject.getString("unity_inter")
                        Pengaturan.MOPUB_NATIVE = jsonObject.getString("mopub_native")
                        Pengaturan.MOPUB_INTER = jsonObject.getString("mopub_inter")
                        Pengaturan.MOPUB_BANNER = jsonObject.getString("mopub_banner")
                        Pengaturan.STARTAPPID = jsonObject.getString("startapp_id")
                        Pengaturan.IRONSOURCEID = jsonObject.getString("ironsourceid")
                        Pengaturan.IRONSOURCE_INTER = jsonObject.getString("ironsource_inter")
                        Pengaturan.PANGLEID = jsonObject.getString("pangleid")
                        Pengaturan.PANGLE_INTER = jsonObject.getString("pangle_inter")
                        Pengaturan.PANGLE_NATIVE = jsonObject.getString("pangle_native")
                        Pengaturan.PANGLE_BANNER = jsonObject.getString("pangle_banner")
                        Pengaturan.HUAWAI_INTER = jsonObject.getString("huawai_inter")
                        Pengaturan.HUAWAI_NATIVE = jsonObject.getString("huawai_native")
                        Pengaturan.HUAWAI_BANNER = jsonObject.getString("huawai_banner")
                        Pengaturan.SHADOWSOCKS_KEY = jsonObject.getString("shadowsocks_key")
                        // inter_interval must be numeric; getInt throws JSONException for text
                        // that cannot be read as an int.
                        Pengaturan.INTER_INTERVAL = jsonObject.getInt("inter_interval")

                        // Persists the app-open ad unit under "admob_openads" in the
                        // "MyAwesomeScore" preferences, so it outlives this process. apply()
                        // writes asynchronously and is repeated for each array entry.
                        val sharedPref = getSharedPreferences("MyAwesomeScore", MODE_PRIVATE)
                        val editor = sharedPref.edit()
                        editor.putString("admob_openads", Pengaturan.ADMOB_APPOPEN)
                        editor.apply()

                    }
                } catch (e: JSONException) {
                    // Parse errors are only logged. The fields keep whatever was assigned before
                    // the exception.
                    e.printStackTrace()
                }
                // Runs after the try block in both outcomes, so a bad JSON body still leads to the
                // proxy request.
                getData()
            }
        ) {
            // This is Volley's error listener. It runs for network errors and error status codes,
            // and shows the same dialog as a failed proxy request; the proxy request still runs.
            nointernetp()
            getData()
        }
        // Adding the request to the queue starts it.
        queue.add(stringReq)
    }

    /**
     * Initializes the SDK named by SELECT_ADS. ADMOB, FACEBOOK and APPLOVIN also start their
     * interstitial load here, for the timer to show. UNITY, MOPUB, IRONSOURCE and PANGLE are only
     * initialized; their load starts from the timer. Backup SDKs are initialized only under ADMOB
     * and FACEBOOK.
     */
    fun loadinter() {
        when (Pengaturan.SELECT_ADS) {
            "PANGLE" -> {
                // Pangle init runs in multi-process mode here, but not in the backup branches.
                // Each outcome is shown as a toast.
                TTAdSdk.init(this, TTAdConfig.Builder().appId(Pengaturan.PANGLEID).supportMultiProcess(true).coppa(0).build(), object : TTAdSdk.InitCallback {
                    override fun success() {
                        Toast.makeText(this@SplashScreenActivity, "PANGLE INIT SUCCESS", Toast.LENGTH_SHORT).show()
                    }

                    override fun fail(i: Int, s: String?) {
                        Toast.makeText(this@SplashScreenActivity, "PANGLE INIT FAILED", Toast.LENGTH_SHORT).show()
                    }
                })
            }
            "IRONSOURCE" -> IronSource.init(this, Pengaturan.IRONSOURCEID, IronSource.AD_UNIT.INTERSTITIAL)
            "ADMOB" -> {
                // The completion callback only logs each mediation adapter's description and
                // latency. admobInter starts right after and does not wait for this
                // initialization.
                MobileAds.initialize(this) { initializationStatus ->
                    val statusMap = initializationStatus.adapterStatusMap
                    for (adapterClass in statusMap.keys) {
                        val status = statusMap[adapterClass]
                        Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status!!.description, status.latency))
                    }
                }
                admobInter()
                // The backup SDK is initialized alongside AdMob, so onAdFailedToLoad can load from
                // it immediately.
                if (Pengaturan.BACKUP_MODE == "1") {
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "PANGLE" -> {
                            TTAdSdk.init(this, TTAdConfig.Builder().appId(Pengaturan.PANGLEID).supportMultiProcess(false).coppa(0).build(), object : TTAdSdk.InitCallback {
                                override fun success() {
                                    Toast.makeText(this@SplashScreenActivity, "SDK INIT SUCCESS", Toast.LENGTH_SHORT).show()
                                }

                                override fun fail(i: Int, s: String?) {
                                    Toast.makeText(this@SplashScreenActivity, "SDK INIT FAILED", Toast.LENGTH_SHORT).show()
                                }
                            })
                        }
                        "IRONSOURCE" -> IronSource.init(this, Pengaturan.IRONSOURCEID, IronSource.AD_UNIT.INTERSTITIAL)
                        "UNITY" -> UnityAds.initialize(this, Pengaturan.UNITYID, Pengaturan.UNITYTEST)
                        "MOPUB" -> MyMoPub().init(this, Pengaturan.MOPUB_INTER)
                        "FACEBOOK" -> AudienceNetworkAds.initialize(this)
                        "APPLOVIN" -> {
                            AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX)
                            // The init callback is empty; nothing waits on AppLovin's
                            // configuration.
                            AppLovinSdk.getInstance(this).initializeSdk { appLovinSdkConfiguration: AppLovinSdkConfiguration? ->
                            }
                        }
                        "HUAWAI" -> {}
                    }
                }
            }
            "HUAWAI" -> {}
            "UNITY" -> UnityAds.initialize(this, Pengaturan.UNITYID, Pengaturan.UNITYTEST)
            "FACEBOOK" -> {
                AudienceNetworkAds.initialize(this)
                // Preloads the Facebook interstitial so the timer's FACEBOOK branch can check
                // isAdLoaded.
                fanLoadInterstitial1()
                // FACEBOOK is absent from this backup list, since it is already the primary
                // network here.
                if (Pengaturan.BACKUP_MODE == "1") {
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "UNITY" -> UnityAds.initialize(this, Pengaturan.UNITYID, Pengaturan.UNITYTEST)
                        "MOPUB" -> MyMoPub().init(this, Pengaturan.MOPUB_INTER)
                        "IRONSOURCE" -> IronSource.init(this, Pengaturan.IRONSOURCEID, IronSource.AD_UNIT.INTERSTITIAL)
                        "PANGLE" -> {
                            TTAdSdk.init(this, TTAdConfig.Builder().appId(Pengaturan.PANGLEID).supportMultiProcess(false).coppa(0).build(), object : TTAdSdk.InitCallback {
                                override fun success() {
                                    Toast.makeText(this@SplashScreenActivity, "SDK INIT SUCCESS", Toast.LENGTH_SHORT).show()
                                }

                                override fun fail(i: Int, s: String?) {
                                    Toast.makeText(this@SplashScreenActivity, "SDK INIT FAILED", Toast.LENGTH_SHORT).show()
                                }
                            })
                        }
                        "APPLOVIN" -> {
                            AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX)
                            AppLovinSdk.getInstance(this).initializeSdk { appLovinSdkConfiguration: AppLovinSdkConfiguration? ->
                            }
                        }
                        "HUAWAI" -> {}
                    }
                }
            }
            "MOPUB" -> MyMoPub().init(this, Pengaturan.MOPUB_INTER)
            "APPLOVIN" -> {
                AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX)
                AppLovinSdk.getInstance(this).initializeSdk { appLovinSdkConfiguration: AppLovinSdkConfiguration? ->
                }
                // Starts the AppLovin load; the timer's applovinOrNext shows it if it is ready by
                // then.
                interapplovin()
            }
        }
    }

    /**
     * Loads one AdMob interstitial, with a Facebook mediation extras bundle attached to the
     * request. The result is stored for the timer rather than shown here.
     */
    private fun admobInter() {
        val extras = FacebookExtras().build()
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter::class.java, extras).build()
        InterstitialAd.load(this, Pengaturan.ADMOB_INTER, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Storing the ad is what makes the timer's ADMOB branch show it; a load that ends
                // after the timer has fired is never shown.
                mInterstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // Clearing the reference drops the used ad before moving on.
                    override fun onAdDismissedFullScreenContent() {
                        mInterstitialAd = null
                        gotonext()
                    }
                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                        mInterstitialAd = null
                        gotonext()
                    }

                    override fun onAdShowedFullScreenContent() {}
                }
            }
            // On a load failure, the backup network is loaded right away. UNITY, MOPUB, IRONSOURCE
            // and PANGLE then show as soon as they load. FACEBOOK and APPLOVIN only load, and are
            // shown by the splash timer if ready. STARTAPP and HUAWAI have no ad and go on.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Cleared so the timer's ADMOB branch falls through to its backup check.
                mInterstitialAd = null
                if (Pengaturan.BACKUP_MODE == "1") {
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "UNITY" -> unityinter()
                        "FACEBOOK" -> fanLoadInterstitial1()
                        "MOPUB" -> mopubinter()
                        "IRONSOURCE" -> interironsource()
                        "PANGLE" -> interpangle()
                        "APPLOVIN" -> interapplovin()
                        "STARTAPP" -> gotonext()
                        "HUAWAI" -> gotonext()
                    }
                }
            }
        })
    }

    /**
     * Creates a new Facebook interstitial on every call, replacing interstitialAdFb. It only loads
     * the ad; showing it is left to the timer, and dismissal calls gotonext.
     */
    fun fanLoadInterstitial1() {
        interstitialAdFb = com.facebook.ads.InterstitialAd(this, Pengaturan.FAN_INTER)
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDismissed(ad: Ad?) {
                gotonext()
            }

            override fun onLoggingImpression(ad: Ad?) {}
            // With BACKUP_MODE other than "1", nothing happens here. For a FACEBOOK primary the
            // timer then finds isAdLoaded false and calls applovinOrNext, which calls gotonext,
            // since interstitialAd was never initialized. If FACEBOOK is itself the backup, no
            // case matches, and the timer's backup check moves on.
            override fun onError(ad: Ad?, adError: AdError?) {
                if (Pengaturan.BACKUP_MODE == "1") {
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "UNITY" -> unityinter()
                        "MOPUB" -> mopubinter()
                        "IRONSOURCE" -> interironsource()
                        "PANGLE" -> interpangle()
                        "APPLOVIN" -> interapplovin()
                        "STARTAPP" -> gotonext()
                        "HUAWAI" -> gotonext()
                    }
                }
            }

            // Loading is not acted on here; readiness is polled through isAdLoaded when the timer
            // fires.
            override fun onAdLoaded(ad: Ad?) {}
            override fun onAdClicked(ad: Ad?) {}
            override fun onInterstitialDisplayed(ad: Ad?) {}
        }
        val loadConfig =
            interstitialAdFb.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        interstitialAdFb.loadAd(loadConfig)
    }

    /**
     * Loads a MoPub interstitial and shows it as soon as it loads. A load failure or dismissal
     * goes straight to gotonext, whether or not the timer has fired.
     */
    fun mopubinter() {
        moPubInterstitial = MoPubInterstitial(this, Pengaturan.MOPUB_INTER)
        moPubInterstitialInterstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                yourAppsShowInterstitialMethod()
            }

            override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {
                gotonext()
            }

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                gotonext()
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}
            override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}
        }
        moPubInterstitial.interstitialAdListener = moPubInterstitialInterstitialAdListener
        moPubInterstitial.load()
    }

    /**
     * If the ad is not ready, nothing is shown and no callback fires from here, so the splash
     * keeps waiting.
     */
    private fun yourAppsShowInterstitialMethod() {
        if (moPubInterstitial.isReady) {
            moPubInterstitial.show()
        }
    }

    /**
     * Creates a fresh MaxInterstitialAd and starts its load. Success is not acted on here;
     * applovinOrNext shows it when asked. A load or display failure and hiding the ad all call
     * gotonext.
     */
    fun interapplovin() {
        interstitialAd = MaxInterstitialAd(Pengaturan.APPLOVIN_INTER, this)
        val adListener: MaxAdListener = object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {}
            override fun onAdDisplayFailed(maxAd: MaxAd?, error: MaxError?) {
                gotonext()
            }

            override fun onAdHidden(maxAd: MaxAd) {
                gotonext()
            }

            override fun onAdClicked(maxAd: MaxAd) {}
            override fun onAdDisplayed(maxAd: MaxAd) {}
            // A load failure moves on at once, even before the timer fires; gotonext's isFinishing
            // check makes the later timer call a no-op.
            override fun onAdLoadFailed(s: String?, maxError: MaxError?) {
                gotonext()
            }
        }
        interstitialAd.setListener(adListener)
        interstitialAd.loadAd()
    }

    /** Shows the AppLovin interstitial if one has loaded, as primary or backup; else goes on. */
    private fun applovinOrNext() = if (::interstitialAd.isInitialized && interstitialAd.isReady) interstitialAd.showAd() else gotonext()

    /**
     * Loads the Unity placement Pengaturan.UNITY_INTER and shows it as soon as it loads, using the
     * same placement. Completion, show failure and load failure all reach gotonext.
     */
    fun unityinter() {
        val showListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(p0: String?, p1: UnityAds.UnityAdsShowError?, p2: String?) {
                gotonext()
            }

            override fun onUnityAdsShowStart(p0: String?) {
            }

            override fun onUnityAdsShowClick(p0: String?) {
            }

            override fun onUnityAdsShowComplete(p0: String?, p1: UnityAds.UnityAdsShowCompletionState?) {
                gotonext()
            }
        }
        val loadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String?) {
                // showListener is defined before this listener so the show call can use it.
                UnityAds.show(this@SplashScreenActivity, Pengaturan.UNITY_INTER, UnityAdsShowOptions(), showListener)
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String?,
                error: UnityAds.UnityAdsLoadError?,
                message: String?
            ) {
            gotonext()
            }
        }
        UnityAds.load(Pengaturan.UNITY_INTER, loadListener)
    }

    /**
     * The listener is set before loadInterstitial, so the ready callback can already show the ad
     * using the IRONSOURCE_INTER placement. A load failure, show failure or close goes to
     * gotonext.
     */
    fun interironsource() {
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                gotonext()
            }

            override fun onInterstitialAdOpened() {}
            override fun onInterstitialAdClosed() {
                gotonext()
            }

            override fun onInterstitialAdShowSucceeded() {}
            override fun onInterstitialAdClicked() {}
            override fun onInterstitialAdShowFailed(error: IronSourceError?) {
                gotonext()
            }
            override fun onInterstitialAdReady() {
                IronSource.showInterstitial(Pengaturan.IRONSOURCE_INTER)
            }
        })
        IronSource.loadInterstitial()
    }

    /**
     * Loads a Pangle full-screen video for the PANGLE_INTER code id and shows it right after
     * loading. Closing the ad or a load error calls gotonext.
     */
    fun interpangle() {
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val adSlot = AdSlot.Builder().setCodeId(Pengaturan.PANGLE_INTER).build()
        ttAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                mTTFullScreenVideoAd = null

                gotonext()
                // The failure toast is posted after gotonext has already started finishing the
                // activity.
                Toast.makeText(this@SplashScreenActivity, "PANGLE INTER FAIL", Toast.LENGTH_SHORT).show()
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                mTTFullScreenVideoAd = ad
                // The listener is attached before the show call, so onAdClose can reach gotonext.
                mTTFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {
                        gotonext()
                    }

                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                })
                if (mTTFullScreenVideoAd != null) {
                    mTTFullScreenVideoAd!!.showFullScreenVideoAd(this@SplashScreenActivity)
                }
            }

            override fun onFullScreenVideoCached() {}
        })
    }

    /**
     * Shows a cancelable connection dialog. Cancelling it leaves the splash open with nothing
     * pending. The "Reload" button calls finish(), which closes the splash and retries no request.
     */
    fun nointernetp() {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(true)
        dialog.setIcon(R.drawable.ic_baseline_network_check_24)
        dialog.setTitle("Bad Connection")
        dialog.setMessage("No internet access, please activate the internet to use the app!")
        dialog.setInverseBackgroundForced(true)
        dialog.setNegativeButton("Reload") { dialog, which -> finish() }
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * This is the common exit for every ad close or failure callback and for the timer. It opens
     * StarterActivity1 once and removes the splash from the back stack.
     */
    fun gotonext() {
        // Several paths can reach this. For example, an AppLovin load fails at about 2 s and calls
        // gotonext; at 7 s the timer's applovinOrNext calls it again, returns here, and
        // StarterActivity1 is not started twice.
        if (isFinishing) return
        val intent = Intent(applicationContext, StarterActivity1::class.java)
        startActivityForResult(intent, 0)
        // The transition is set right after starting the activity, so it applies to this switch.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // IronSource requires activity resume and pause to be forwarded to it, so it can track the
        // foreground activity.
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

}
