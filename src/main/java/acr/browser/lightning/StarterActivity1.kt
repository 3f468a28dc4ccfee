/*
 * Runs the app's start screen. It picks one ad network from Pengaturan.SELECT_ADS, and for ADMOB
 * and FACEBOOK also a backup network when BACKUP_MODE is "1", then loads native and interstitial
 * ads into the layout. Text that arrives as intent extras is checked for social link keywords and
 * sent to the matching downloader screen, and a clipboard listener posts a notification that
 * reopens MainActivity when such a link is copied. Each downloader launch goes through
 * checkPermissions, which either starts the screen at once or asks for storage permissions with a
 * request code that onRequestPermissionsResult maps back to the same screen. Interstitial
 * callbacks end in gotonext, which opens MainActivity.
 */
package acr.browser.lightning

import acr.browser.lightning.activity.AboutUsActivity
import acr.browser.lightning.activity.FacebookActivity
import acr.browser.lightning.activity.GalleryActivity
import acr.browser.lightning.activity.InstagramActivity
import acr.browser.lightning.activity.LikeeActivity
import acr.browser.lightning.activity.TikTokActivity
import acr.browser.lightning.activity.TwitterActivity
import acr.browser.lightning.activity.WhatsappActivity
import acr.browser.lightning.adapter.OriginNativeAdsAdapter
import acr.browser.lightning.databinding.ActivityStarterBinding
import acr.browser.lightning.model.CellContentModel
import acr.browser.lightning.natipe.TemplateView
import acr.browser.lightning.util.AppLangSessionManager
import acr.browser.lightning.util.ClipboardListener
import acr.browser.lightning.util.Utils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.mopub.common.SdkInitializationListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.nativeads.AdapterHelper
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.ViewBinder
import com.onesignal.OneSignal
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

import java.util.Locale
import java.util.regex.Pattern
import kotlin.system.exitProcess

/**
 * Acts as its own click listener for the dashboard tiles. Tiles and shared text both reach
 * checkPermissions with codes 100 to 106, and the ad setup in onCreate fills the native ad frames
 * declared in the layout.
 */
class StarterActivity1 : AppCompatActivity(), View.OnClickListener {
    internal var anim: AnimationDrawable? = null
    internal var form: ConsentForm? = null
    /**
     * A reference to this screen, assigned in onCreate before initViews and again in onResume.
     * Most methods read it with !!, so calling them before onCreate sets it throws a
     * NullPointerException.
     */
    var activity : StarterActivity1?  = null
    /**
     * Bound by DataBindingUtil in onCreate. initViews reads it with !!, so it must be bound before
     * initViews runs.
     */
    var binding : ActivityStarterBinding? = null
    /**
     * True only during the 2000 ms after a first back press. onBackPressed sets it and a delayed
     * runnable clears it.
     */
    var doubleBackToExitPressedOnce = false
    var appLangSessionManager: AppLangSessionManager? = null
    var enableLoad = true
    var mInterstitial: MoPubInterstitial? = null
    private val SPLASH_TIME_OUT: Long = 4000
    private var layoutId = 0

    private var clipBoard: ClipboardManager? = null
    private var clipListener: ClipboardListener? = null
    private val TAG = "MainActivity ----- : "


    /**
     * Only the entries not yet granted are requested. Their order here decides which one
     * onRequestPermissionsResult reads as grantResults[0].
     */
    var permissions = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE
    )

    /**
     * Holds the key of the intent extra that initViews visited last.
     */
    var CopyKey: String = ""
    /**
     * Passed as the "CopyIntent" extra to the Likee, Instagram, TikTok, Facebook and Twitter
     * screens. For Likee text it is narrowed to the first URL found.
     */
    var CopyValue: String? = ""


    companion object {
        /**
         * Returns every match in input order. The pattern ignores case and needs a scheme such as
         * http, https or ftp, then a colon, then one or more "//" pairs or backslashes. A match
         * stops at the first character outside the bracket class, such as a space. Text with two
         * links separated by spaces gives a list of two, and text with no link gives an empty
         * list.
         */
        fun extractUrl(input: String): List<String> {
            val result: MutableList<String> = ArrayList()
            val pattern = Pattern.compile(
                "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",
                Pattern.CASE_INSENSITIVE
            )
            val m = pattern.matcher(input)
            // Each find() resumes after the end of the previous match, so no stretch of text is
            // reported twice.
            while (m.find()) {
                val urlStr = m.group()
                result.add(urlStr)
            }
            return result
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and returns the binding. initViews uses the binding right after
        // this, so this line must stay ahead of it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_starter)
        activity = this
        initViews()

        // Logs verbosely to logcat and shows no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(Pengaturan.ONESIGNAL_ID)
        // activity is already set at this point, so let always builds the manager.
        appLangSessionManager = activity?.let { AppLangSessionManager(it) }

        // A stored "admob_openads" value overrides ADMOB_APPOPEN. When nothing is stored, the
        // current value is written back unchanged.
        val sharedPreference = getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE)
        Pengaturan.ADMOB_APPOPEN = sharedPreference.getString("admob_openads", Pengaturan.ADMOB_APPOPEN)

        // Exactly one branch runs per launch. A value that matches no label sets up no ads at all.
        when (Pengaturan.SELECT_ADS){
            "ADMOB" -> {
                // Consent is requested first, but the SDK initialisation and the ad loads below do
                // not wait for it; they all start in this same pass.
                GDPR1()
                MobileAds.initialize(this, InitializationStatusLogger)
                Native()
                admobInter()

                // Backup networks are set up only when BACKUP_MODE is exactly "1".
                if (Pengaturan.BACKUP_MODE.equals("1")){
                    // Offers the same backup labels as the FACEBOOK branch below, plus FACEBOOK
                    // itself.
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "PANGLE" -> {
                            // Only prepares the list and the adapter here. nativepangle inserts
                            // into both, so they must exist before it runs.
                            mContentlist = initList()
                            mAdapter = OriginNativeAdsAdapter(mContentlist)
                            viewManager = LinearLayoutManager(this)
                            findViewById<RecyclerView>(R.id.recycler_view).apply {
                                layoutManager = viewManager
                                adapter = mAdapter
                            }
                            findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
                            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                        }

                        "HUAWAI" -> {
                            // Keeps the hw_native_frame ScrollView in adScrollView and makes it
                            // visible.
                            adScrollView = findViewById<ScrollView>(R.id.hw_native_frame)
                            adScrollView?.visibility = View.VISIBLE
                        }

                        "UNITY" -> {
                            // The third argument is the Unity Ads test-mode flag.
                            UnityAds.initialize(this, Pengaturan.UNITYID, Pengaturan.UNITYTEST)
                        }

                        "IRONSOURCE" -> {
                            IronSource.init(this, Pengaturan.IRONSOURCEID, IronSource.AD_UNIT.BANNER)
                        }

                        "MOPUB" -> {
                            // Called once for each ad unit: the native unit first, then the
                            // interstitial.
                            MyMoPub()
                                .init(this@StarterActivity1, Pengaturan.MOPUB_NATIVE)
                            MyMoPub()
                                .init(this@StarterActivity1, Pengaturan.MOPUB_INTER)

                        }

                        "FACEBOOK" -> {
                            // backup mode
                            AudienceNetworkAds.initialize(this)

                        }

                        "APPLOVIN" -> {
                            // Sets the provider before initializeSdk. The completion callback does
                            // nothing.
                            AppLovinSdk.getInstance(this).mediationProvider = "max"
                            AppLovinSdk.getInstance(this).initializeSdk { }
                        }

                        "STARTAPP" -> {
                        }



                    }
                }

            }


            "APPLOVIN" -> {
                // In primary mode the MREC and the interstitial are requested right after
                // initialisation starts, without waiting for its callback.
                AppLovinSdk.getInstance(this).mediationProvider = "max"
                AppLovinSdk.getInstance(this).initializeSdk { }
                nativeapplovin()
                interapplovin()
            }

            "IRONSOURCE" -> {
                IronSource.init(this, Pengaturan.IRONSOURCEID, IronSource.AD_UNIT.BANNER)
                // Creates the banner 2000 ms after init, on the main looper, so the view work runs
                // on the UI thread.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(object: Runnable {
                    override fun run() {
                        nativeironsource()
                    }
                }, 2000)
            }

            "HUAWAI" -> {
                adScrollView = findViewById<ScrollView>(R.id.hw_native_frame)
                adScrollView?.visibility = View.VISIBLE
            }

            "FACEBOOK" -> {
                // loadNativeAd also hides the AdMob nativeAd template, so in this mode the
                // Facebook native ad takes its place.
                AudienceNetworkAds.initialize(this)
                loadNativeAd()

                // Offers the same backup labels as the ADMOB branch, except FACEBOOK.
                if (Pengaturan.BACKUP_MODE.equals("1")){
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "PANGLE" -> {
                            mContentlist = initList()
                            mAdapter = OriginNativeAdsAdapter(mContentlist)
                            viewManager = LinearLayoutManager(this)
                            findViewById<RecyclerView>(R.id.recycler_view).apply {
                                layoutManager = viewManager
                                adapter = mAdapter
                            }
                            findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
                            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                        }

                        "HUAWAI" -> {
                            adScrollView = findViewById<ScrollView>(R.id.hw_native_frame)
                            adScrollView?.visibility = View.VISIBLE
                        }

                        "UNITY" -> {
                            UnityAds.initialize(this, Pengaturan.UNITYID, Pengaturan.UNITYTEST)
                        }

                        "IRONSOURCE" -> {
                            IronSource.init(this, Pengaturan.IRONSOURCEID, IronSource.AD_UNIT.BANNER)
                        }

                        "MOPUB" -> {
                            MyMoPub()
                                .init(this@StarterActivity1, Pengaturan.MOPUB_NATIVE)
                            MyMoPub()
                                .init(this@StarterActivity1, Pengaturan.MOPUB_INTER)

                        }


                        "APPLOVIN" -> {
                            AppLovinSdk.getInstance(this).mediationProvider = "max"
                            AppLovinSdk.getInstance(this).initializeSdk { }
                        }

                        "STARTAPP" -> {
                        }



                    }
                }
            }

            "UNITY" -> {
                UnityAds.initialize(this, Pengaturan.UNITYID, Pengaturan.UNITYTEST)
            }

            "MOPUB" -> {
                MyMoPub()
                    .init(this@StarterActivity1, Pengaturan.MOPUB_NATIVE)
                MyMoPub()
                    .init(this@StarterActivity1, Pengaturan.MOPUB_INTER)
                // After 2000 ms the MoPub native request and the interstitial load both start.
                // They run after the two MyMoPub calls above.
                Handler(Looper.getMainLooper()).postDelayed(object: Runnable {
                    override fun run() {
                        initAds()
                        mopubinter()
                    }
                }, 2000)
            }

            "PANGLE" -> {
                // Follows this order because nativepangle inserts into mContentlist at index 1 and
                // then notifies mAdapter, and both are lateinit.
                mContentlist = initList()
                mAdapter = OriginNativeAdsAdapter(mContentlist)
                viewManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recycler_view).apply {
                    layoutManager = viewManager
                    adapter = mAdapter
                }
                findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                nativepangle()
            }

            "STARTAPP" -> {
            }
        }

        // Title App
        val titleApp: TextView = findViewById(R.id.titleApp)
        // Reads the app_name resource, the same string that serves as the notification channel id.
        titleApp.text = resources.getString(R.string.app_name)


        //dashboard
        findViewById<View>(R.id.openbrowser).setOnClickListener(OnCreateClickListener(this))
        findViewById<View>(R.id.privacyPolicy).setOnClickListener(View.OnClickListener {
            val intent = Intent(this@StarterActivity1, PolicyActivity::class.java)
            startActivityForResult(intent, 0)
        })
        // A view keeps only its last click listener, so this replaces the one initViews set
        // through binding.rvShareApp. The same holds for rvMoreApp and rvRateApp below.
        findViewById<View>(R.id.rvShareApp).setOnClickListener(View.OnClickListener {
            ShareApp(this)
        })
        findViewById<View>(R.id.rvMoreApp).setOnClickListener(View.OnClickListener {
            MoreApp(this)
        })
        findViewById<View>(R.id.rvRateApp).setOnClickListener(View.OnClickListener {
            RateApp(this)
        })
    }

    override fun onResume() {
        super.onResume()
        // IronSource is told about every resume and pause of this screen, whichever ad network is
        // selected.
        IronSource.onResume(this)
        this.activity = this
        // Fetched again on each resume. The clipboard listener was attached in initViews to the
        // instance fetched there.
        clipBoard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    /** The clipboard manager outlives this screen, so the screen's listener is removed with it. */
    override fun onDestroy() {
        clipBoard?.removePrimaryClipChangedListener(clipListener)
        super.onDestroy()
    }

    /**
     * Every extra is read as text, styled text as its plain string, and getCharSequence gives null
     * for non-text values. Only the EXTRA_TEXT key keeps its value in CopyValue; every other key
     * resets it to "". With several extras, the last key visited decides what CopyValue holds.
     */
    fun initViews() {
        // Fetched here so the listener below can attach to it. activity must already be set.
        clipBoard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (activity!!.intent.extras != null) {
            // callText runs for each extra, so one matching extra can start a screen and several
            // matching extras can start several.
            for (each in activity!!.intent.extras!!.keySet()) {
                CopyKey = each
                val value = activity!!.intent.extras!!.getCharSequence(CopyKey)?.toString()
                if (CopyKey == Intent.EXTRA_TEXT) {
                    CopyValue = value
                    callText(value)
                } else {
                    CopyValue = ""
                    callText(value)
                }
            }
        }

        // On Screen Copy Listener
        if (clipBoard != null) {
            clipListener = object : ClipboardListener() {
                override fun onPrimaryClipChanged() {
                    try {
                        // Reads only the first clip item. An empty clip or an item without text
                        // throws at !!, the exception is caught, and no notification is posted.
                        val item = clipBoard!!.primaryClip!!.getItemAt(0)
                        val textToPaste = item.text!!
                        showNotification(textToPaste.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Registered once per onCreate and removed in onDestroy.
            clipBoard!!.addPrimaryClipChangedListener(clipListener)
        }

        // Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // Type 0 matches no screen, so this call only asks for the storage permissions not yet
            // granted. onRequestPermissionsResult ignores request code 0.
            checkPermissions(0)

        // These tiles share onClick through this activity, while the language tile has its own
        // listener.
        binding!!.rvLikee.setOnClickListener(this@StarterActivity1)
        binding!!.rvInsta.setOnClickListener(this@StarterActivity1)
        binding!!.rvWhatsApp.setOnClickListener(this@StarterActivity1)
        binding!!.rvTikTok.setOnClickListener(this@StarterActivity1)
        binding!!.rvFB.setOnClickListener(this@StarterActivity1)
        binding!!.rvTwitter.setOnClickListener(this@StarterActivity1)
        binding!!.rvGallery.setOnClickListener(this@StarterActivity1)
        binding!!.rvAbout.setOnClickListener(this@StarterActivity1)
        binding!!.rvShareApp.setOnClickListener(this@StarterActivity1)
        binding!!.rvRateApp.setOnClickListener(this@StarterActivity1)
        binding!!.rvMoreApp.setOnClickListener(this@StarterActivity1)
        binding!!.rvChangeLang.setOnClickListener(LanguageButtonListener(this))

        Utils.createFileFolder()
    }

    /**
     * Tries the keywords in order, so the first match wins: text holding both "likee" and
     * "tiktok.com" goes to Likee. Matching is a case-sensitive substring search. A null copiedText
     * throws at !! and the outer catch drops it.
     */
    private fun callText(copiedText : String?) {

        try {
            if (copiedText!!.contains("likee")) {
                try {
                    // Only the Likee branch narrows CopyValue to a URL. When no URL is found,
                    // urlList[0] throws, the inner catch keeps CopyValue as it was, and the Likee
                    // screen still opens.
                    val urlList = extractUrl(copiedText)
                    CopyValue = urlList[0]
                    Log.d("LIKEEEEE MAIN", CopyValue!!)
                } catch (_: Exception) {

                }
                // From API 23 the screen opens through checkPermissions with code 100. Below API
                // 23 storage permissions are granted at install time, so the screen opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkPermissions(100)
                else
                    callLikeeActivity()

            } else if (copiedText.contains("instagram.com")) {
                // The other links follow the same pattern: 101 for Instagram, 104 for Facebook,
                // 103 for TikTok and 106 for Twitter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkPermissions(101)
                else
                    callInstaActivity()

            } else if (copiedText.contains("facebook.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkPermissions(104)
                else
                    callFacebookActivity()

            } else if (copiedText.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkPermissions(103)
                else
                    callTikTokActivity()

            } else if (copiedText.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    checkPermissions(106)
                else
                    callTwitterActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadUrlData() {
        val stringRequest = StringRequest(
            Request.Method.GET,
            "https://ads.example/config/ads.json",
            Response.Listener<String> { },
            Response.ErrorListener { }
        )
        Volley.newRequestQueue(this).add(stringRequest)
    }



    /**
     * Maps dashboard ids to request codes: 100 Likee, 101 Instagram, 102 WhatsApp, 103 TikTok, 104
     * Facebook, 105 Gallery, 106 Twitter. About opens without a permission check, and ids not
     * listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rvAbout -> startActivity(
                Intent(
                    activity,
                    AboutUsActivity::class.java
                )
            )
            R.id.rvFB -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                104
            ) else callFacebookActivity()
            R.id.rvGallery -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                105
            ) else callGalleryActivity()
            R.id.rvInsta -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                101
            ) else callInstaActivity()
            R.id.rvLikee -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                100
            ) else callLikeeActivity()
            R.id.rvTikTok -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                103
            ) else callTikTokActivity()
            R.id.rvTwitter -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                106
            ) else callTwitterActivity()
            R.id.rvWhatsApp -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermissions(
                102
            ) else callWhatsappActivity()
        }
    }

    /**
     * Sends CopyValue as it stands when the screen starts. A link taken from shared text is
     * therefore still passed when the tile is tapped later.
     */
    fun callLikeeActivity() {
        val lIntent = Intent(activity, LikeeActivity::class.java)
        lIntent.putExtra("CopyIntent", CopyValue)
        startActivity(lIntent)
    }

    fun callInstaActivity() {
        val lIntent = Intent(activity, InstagramActivity::class.java)
        lIntent.putExtra("CopyIntent", CopyValue)
        startActivity(lIntent)
    }

    /**
     * Unlike the link screens, WhatsApp and Gallery get no "CopyIntent" extra.
     */
    fun callWhatsappActivity() {
        val lIntent = Intent(activity, WhatsappActivity::class.java)
        startActivity(lIntent)
    }

    fun callTikTokActivity() {
        val lIntent = Intent(activity, TikTokActivity::class.java)
        lIntent.putExtra("CopyIntent", CopyValue)
        startActivity(lIntent)
    }

    fun callFacebookActivity() {
        val lIntent = Intent(activity, FacebookActivity::class.java)
        lIntent.putExtra("CopyIntent", CopyValue)
        startActivity(lIntent)
    }

    fun callTwitterActivity() {
        val lIntent = Intent(activity, TwitterActivity::class.java)
        lIntent.putExtra("CopyIntent", CopyValue)
        startActivity(lIntent)
    }

    fun callGalleryActivity() {
        val lIntent = Intent(activity, GalleryActivity::class.java)
        startActivity(lIntent)
    }

    /**
     * Uses the same keywords as callText. Text that contains none of them posts nothing.
     */
    fun showNotification(notifData: String) {
        if (notifData.contains("instagram.com") ||
            notifData.contains("facebook.com") ||
            notifData.contains("tiktok.com") ||
            notifData.contains("twitter.com") ||
            notifData.contains("likee")
        ) {
            val pendingIntent: PendingIntent

            // CLEAR_TOP brings an existing MainActivity to the top and removes the screens above
            // it. The copied text travels in the "Notification" extra.
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("Notification", notifData)
            // Request code 0 with FLAG_ONE_SHOT: the intent can be sent at most once.
            // FLAG_UPDATE_CURRENT puts the newest link in it.
            pendingIntent = PendingIntent.getActivity(
                activity,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationManager =
                activity!!.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26. Creating a channel again with the same
            // id leaves its existing settings in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The app name serves as both channel id and channel name, and it must match
                // setChannelId below.
                val id = resources.getString(R.string.app_name)
                val channel = NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }
            // Priority and defaults take effect only below API 26. From API 26 the channel's
            // importance applies instead.
            val notificationBuilder =
                NotificationCompat.Builder(activity!!, resources.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setColor(
                        resources.getColor(
                            R.color.black
                        )
                    )
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            activity!!.resources,
                            R.mipmap.ic_launcher_round
                        )
                    )
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentTitle("Copied text").setContentText(notifData)
                    .setChannelId(resources.getString(R.string.app_name))
                    .setFullScreenIntent(pendingIntent, true)
            // Because the id is always 1, each new notification replaces the previous one instead
            // of stacking.
            notificationManager.notify(
                1 /* ID of notification */,
                notificationBuilder.build()
            )
        }
    }

    /**
     * Returns true after starting the screen for type, or false when it had to ask for
     * permissions. The request code sent to the system is type itself, which
     * onRequestPermissionsResult maps back. A type outside 100 to 106, such as 0, starts nothing
     * even when both permissions are granted.
     */
    private fun checkPermissions(type: Int): Boolean {
        val listPermissionsNeeded = ArrayList<String>()
        for (p in permissions) {
            // Checks each permission separately so that only ungranted ones are requested. If READ
            // is granted and WRITE is not, the request holds only WRITE_EXTERNAL_STORAGE.
            val result = ContextCompat.checkSelfPermission(activity!!, p)
            if (result != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(p)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity!!,
                listPermissionsNeeded.toTypedArray(),
                type
            )
            return false
        }
        if (type == 100) callLikeeActivity() else if (type == 101) callInstaActivity() else if (type == 102) callWhatsappActivity() else if (type == 103) callTikTokActivity() else if (type == 104) callFacebookActivity() else if (type == 105) callGalleryActivity() else if (type == 106) callTwitterActivity()

        return true
    }

    /**
     * Only the first result decides. When both permissions were requested, grantResults[0] belongs
     * to WRITE_EXTERNAL_STORAGE, so a granted write with a denied read still opens the screen. A
     * denial or an empty result opens nothing and shows no message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callLikeeActivity()
            }
        } else if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callInstaActivity()
            }
        } else if (requestCode == 102) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callWhatsappActivity()
            }
        } else if (requestCode == 103) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callTikTokActivity()
            }
        } else if (requestCode == 104) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callFacebookActivity()
            }
        } else if (requestCode == 105) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callGalleryActivity()
            }
        } else if (requestCode == 106) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callTwitterActivity()
            }
        }
    }

    /**
     * The first press only sets the flag. A second press within 2000 ms finishes the screen and
     * ends the whole process, so the lines below never run on that second press.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            exitProcess(1)
        }
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT)
            .show()
        // Clears the flag after 2000 ms, so a later press starts over with the toast.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * Changes the locale of the resources in place, then starts a fresh copy of this screen and
     * finishes this one so the layout is inflated again in the new language.
     */
    fun setLocale(lang: String?) {
        val myLocale = Locale(lang)
        val res = resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        val refresh = Intent(this, StarterActivity1::class.java)
        startActivity(refresh)
        finish()
    }


    /**
     * Loads one AdMob native ad for ADMOB_NATIVE into the nativeAd TemplateView. The request
     * carries a Facebook extras bundle for the mediation adapter. Loaded and failed results are
     * handled by NativeAdLoadedListener and NativeAdLoadListener.
     */
    fun Native(){
        val adView : TemplateView  = findViewById(R.id.nativeAd)

        val bundle = FacebookExtras().build()
        // Create an ad request.
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, bundle).build()

        val adLoader = AdLoader.Builder(this@StarterActivity1, Pengaturan.ADMOB_NATIVE)
            .forNativeAd(NativeAdLoadedListener(adView))
            .withAdListener(NativeAdLoadListener(this, adView)).withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        adLoader.loadAd(adRequest)
    }

    /**
     * Set only by the HUAWAI branches of onCreate and null otherwise.
     */
    private var adScrollView: ScrollView? = null
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null


    /**
     * trimIndent drops the blank first and last lines and the shared indent, so the store link
     * sits on its own line after share_app_message.
     */
    fun ShareApp(context: Context) {
        val shareApptext = """
            
            https://play.google.com/store/apps/details?id=${context.packageName}
            
            """.trimIndent()
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.share_app_message) + shareApptext
        )
        intent.type = "text/plain"
        // The chooser asks the user to pick the app every time, even when a default exists.
        context.startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * The market scheme opens the store app. When no app handles it, the ActivityNotFoundException
     * switches to the store web page.
     */
    fun RateApp(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Uses the same two-step fallback as RateApp, with the developer_name string as the developer
     * id.
     */
    fun MoreApp(context: Context) {
        val devId = context.getString(R.string.developer_name)
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=$devId")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=$devId")
                )
            )
        }
    }


    /**
     * Filled by GDPR1 and read with !! in its success callback.
     */
    var consentInformation: ConsentInformation? = null
    var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Asks the consent SDK to update the consent state. Only a successful update with a form
     * available runs loadForm. A failed update is ignored, and the ad loading in onCreate goes
     * ahead either way.
     */
    private fun GDPR1() {

        val consentDebugSettings = ConsentDebugSettings.Builder(this@StarterActivity1)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("0a1e313b-cbb2-4646-bdbc-641edb252527")
            .build()

        // False means users are not under age of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation!!.requestConsentInfoUpdate(this, params, object :
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
            override fun onConsentInfoUpdateSuccess() {
                if (consentInformation!!.isConsentFormAvailable) {
                    loadForm()
                }
            }
        }, ConsentInformation.OnConsentInfoUpdateFailureListener { })
    }

    /**
     * Passes a loaded form to ConsentFormLoadListener. A load failure shows a long toast through
     * applicationContext.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            ConsentFormLoadListener(this),
            object : UserMessagingPlatform.OnConsentFormLoadFailureListener {
                override fun onConsentFormLoadFailure(formError: FormError) {
                    Toast.makeText(applicationContext, "Gagal load GDPR", Toast.LENGTH_LONG).show();
                }
            }
        )
    }


    // BACKUP
    private lateinit var mAdapter: OriginNativeAdsAdapter
    /**
     * These are lateinit, so reading any of them before onCreate or nativepangle sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContentlist: ArrayList<CellContentModel>
    private lateinit var mTTAdNative: TTAdNative
    private lateinit var viewManager: RecyclerView.LayoutManager
    var fanNativeAd: com.facebook.ads.NativeAd? = null
    private var fanNativeAdLayout: NativeAdLayout? = null
    private var fanAdView: LinearLayout? = null
    /**
     * Creates a Facebook native ad for FAN_NATIVE and starts loading it, with
     * FacebookNativeAdListener receiving the result.
     */
    fun loadNativeAd() {
        // Create a native ad request
        fanNativeAd = com.facebook.ads.NativeAd(this, Pengaturan.FAN_NATIVE)

        // Request an ad
        val loadAdConfig = fanNativeAd!!.buildLoadAdConfig()
            .withAdListener(FacebookNativeAdListener(this))
            .build()
        fanNativeAd!!.loadAd(loadAdConfig)
        // Hidden at once, before the load result is known, so the AdMob template stays hidden even
        // if this load fails.
        findViewById<TemplateView>(R.id.nativeAd).visibility = View.GONE
    }

    /**
     * Lays the ad out in native_ad_container. It first unregisters the ad from any views it was
     * bound to, then inflates fan_native_ad_layout without attaching it and adds it by hand.
     * Earlier views from previous calls stay in the container.
     */
    fun inflateAd(nativeAd: com.facebook.ads.NativeAd) {
        // Unregister last ad
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        fanNativeAdLayout = findViewById(R.id.native_ad_container)
        val inflater = LayoutInflater.from(this)
        // Inflate the Ad view.
        fanAdView = inflater.inflate(
            R.layout.fan_native_ad_layout,
            fanNativeAdLayout,
            false
        ) as LinearLayout
        fanNativeAdLayout!!.addView(fanAdView)

        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout = findViewById(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(this, nativeAd, fanNativeAdLayout)
        // Cleared first so that repeated calls leave a single options view at index 0.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = fanAdView!!.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = fanAdView!!.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = fanAdView!!.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView = fanAdView!!.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = fanAdView!!.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = fanAdView!!.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button = fanAdView!!.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            fanAdView!!,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    private lateinit var adviewMax: MaxAdView

    /**
     * Builds an AppLovin MREC view for APPLOVIN_MREC, adds it to native_ad_frame and loads it.
     * Every listener callback is empty, so after a failed load the view stays in the frame with
     * nothing shown.
     */
    fun nativeapplovin(){
        adviewMax = MaxAdView(Pengaturan.APPLOVIN_MREC, MaxAdFormat.MREC, this)
        val maxlistener : MaxAdViewAdListener = object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd?) {}
            override fun onAdCollapsed(ad: MaxAd?) {}
            override fun onAdLoaded(ad: MaxAd?) {}
            override fun onAdDisplayed(ad: MaxAd?) {}
            override fun onAdHidden(ad: MaxAd?) {}
            override fun onAdClicked(ad: MaxAd?) {}
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {}
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
        }
        // Stretch to the width of the screen for banners to be fully functional
        val widthPx = AppLovinSdkUtils.dpToPx(this, FrameLayout.LayoutParams.MATCH_PARENT)
        val heightPx = AppLovinSdkUtils.dpToPx(this, FrameLayout.LayoutParams.WRAP_CONTENT)
        adviewMax.layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)


        // Optional: Set background or background color for banners to be fully functional
        adviewMax.setExtraParameter("adaptive_banner", "true")
        adviewMax.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_color))



        val root: ViewGroup = findViewById(R.id.native_ad_frame)
        root.addView(adviewMax)
        // Load the first ad
        adviewMax.setListener(maxlistener)
        adviewMax.loadAd()
    }


    /**
     * Needs IronSource.init to have run first; onCreate calls this method 2000 ms after init. The
     * banner goes in at index 0 of native_ad_frame at full width.
     */
    fun nativeironsource(){
        val IS_banner = IronSource.createBanner(this, ISBannerSize.RECTANGLE)

        // add banner to your container
        val layout = findViewById<FrameLayout>(R.id.native_ad_frame)
        layout.addView(IS_banner, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        IS_banner.setBannerListener(object : BannerListener {
            override fun onBannerAdLoaded() {
                IS_banner.visibility = View.VISIBLE
            }

            override fun onBannerAdLoadFailed(error: IronSourceError?) {
                // Posted to the UI thread before it touches views. It removes every child of
                // native_ad_frame, not just this banner.
                runOnUiThread { layout.removeAllViews() }
            }

            override fun onBannerAdClicked() {}

            override fun onBannerAdScreenPresented() {}

            override fun onBannerAdScreenDismissed() {}

            override fun onBannerAdLeftApplication() {}
        })

        // load ad into the created banner
        IronSource.loadBanner(IS_banner, "DefaultBanner")
    }


    private lateinit var adapterHelper : AdapterHelper
    private lateinit var moPubNativeEventListener: com.mopub.nativeads.NativeAd.MoPubNativeEventListener
    /**
     * The order inside matters. onNativeLoad reads adapterHelper, which is set later in this
     * method but before makeRequest, so it is ready when the load result arrives. The renderer is
     * registered before makeRequest so the ad is drawn with mopub_native_ad_view.
     */
    fun initAds(){
        moPubNativeEventListener = object : com.mopub.nativeads.NativeAd.MoPubNativeEventListener {
            override fun onImpression(view: View?) {}
            override fun onClick(view: View?) {}
        }
        moPubNativeNetworkListener = object : MoPubNative.MoPubNativeNetworkListener {
            override fun onNativeLoad(nativeAd: com.mopub.nativeads.NativeAd?) {
                val adView: View = adapterHelper.getAdView(
                    null,
                    findViewById<FrameLayout>(R.id.native_ad_frame),
                    nativeAd,
                    ViewBinder.Builder(0).build()
                )
                nativeAd!!.setMoPubNativeEventListener(moPubNativeEventListener)

                // Each successful load adds one more view to native_ad_frame. The impression and
                // click callbacks set above do nothing.
                findViewById<FrameLayout>(R.id.native_ad_frame).addView(adView)
            }

            override fun onNativeFail(arg0: NativeErrorCode) {}
        }


        // Create an ad request.
        moPubNative = MoPubNative(
            this,
            Pengaturan.MOPUB_NATIVE,
            moPubNativeNetworkListener
        )
        adapterHelper = AdapterHelper(this, 0, 3)

        // customization here!
        val viewBinder = ViewBinder.Builder(R.layout.mopub_native_ad_view)
            .mainImageId(R.id.mopub_native_ad_main_imageview)
            .iconImageId(R.id.mopub_native_ad_icon)
            .titleId(R.id.mopub_native_ad_title)
            .textId(R.id.mopub_native_ad_text)
            .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
            .callToActionId(R.id.mopub_native_ad_cta)
            .build()

        val moPubStaticNativeAdRenderer = MoPubStaticNativeAdRenderer(viewBinder)

        moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer)

        moPubNative.makeRequest()
    }
    private lateinit var moPubNativeNetworkListener
            : MoPubNative.MoPubNativeNetworkListener

    // for moPubNative
    private lateinit var moPubNative: MoPubNative

    private fun initSdkListener(): SdkInitializationListener {
        return SdkInitializationListener { }
    }

    /**
     * Requests one feed ad for PANGLE_NATIVE and ignores errors. Each loaded ad is inserted at
     * index 1, after the placeholder row from initList, and the adapter is told about that
     * position. With two ads, the second lands at index 1 and pushes the first to index 2.
     */
    fun nativepangle(){
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this@StarterActivity1)
        var adslot : AdSlot  = AdSlot.Builder()
            .setCodeId(Pengaturan.PANGLE_NATIVE)
            .setAdCount(1)
            .build()
        mTTAdNative.loadFeedAd(adslot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                for (ad in ads) {
                    val adModel = CellContentModel()
                    adModel.setAd(true)
                    adModel.setFeedAd(ad)
                    mContentlist.add(1, adModel)
                    mAdapter.notifyItemInserted(1)
                }
            }
        })
    }

    /**
     * Builds a list of exactly one non-ad row, which makes index 1 a valid insert position for
     * nativepangle.
     */
    private fun initList(): ArrayList<CellContentModel> {
        val contentlist = ArrayList<CellContentModel>()
        val contentStrList = arrayOf("")
        for (index in 0..0) {
            val cellContentModel = CellContentModel()
            cellContentModel.setContent(contentStrList[index])
            cellContentModel.setAd(false)
            contentlist.add(cellContentModel)
        }
        return contentlist
    }

    private fun getAdId(): String {
        return Pengaturan.HUAWAI_NATIVE
    }

    /**
     * The loaded interstitial is kept in mInterstitialAd. A load failure falls back to the backup
     * network when BACKUP_MODE is "1".
     */
    private fun admobInter(){
        val bundle = FacebookExtras().build()
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, bundle)
            .build()

        // for admob

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, Pengaturan.ADMOB_INTER, request, AdmobInterstitialLoadCallback(this))
    }

    // for audience network
    private lateinit var interstitialAdFb : com.facebook.ads.InterstitialAd
    /**
     * Shows the interstitial as soon as it loads. Dismissal and any error both go to gotonext, so
     * the flow moves on whether or not an ad appears.
     */
    fun fanLoadInterstitial1(){
        interstitialAdFb = com.facebook.ads.InterstitialAd(this, Pengaturan.FAN_INTER)

        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                gotonext()
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                if (interstitialAdFb.isAdLoaded) {
                    interstitialAdFb.show()
                }
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                gotonext()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        val loadAdConfig = interstitialAdFb.buildLoadAdConfig()
            .withAdListener(interstitialAdListener)
            .build()
        interstitialAdFb.loadAd(loadAdConfig)
    }

    private lateinit var moPubInterstitialInterstitialAdListener: MoPubInterstitial.InterstitialAdListener
    private lateinit var moPubInterstitial: MoPubInterstitial
    /**
     * This method does not show the loaded ad. Failure and dismissal both go to gotonext, so in
     * MOPUB mode a load failure opens MainActivity without any user action.
     */
    fun mopubinter(){
        moPubInterstitial = MoPubInterstitial(this, Pengaturan.MOPUB_INTER)

        moPubInterstitialInterstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {

            }

            override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorCode: MoPubErrorCode) {
                gotonext()
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial) {

            }

            override fun onInterstitialClicked(interstitial: MoPubInterstitial) {

            }

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
                gotonext()
            }
        }
        moPubInterstitial.interstitialAdListener = moPubInterstitialInterstitialAdListener
        moPubInterstitial.load()
    }

    private fun yourAppsShowInterstitialMethod() {
        if (moPubInterstitial.isReady) {
            moPubInterstitial.show()
        }
    }

    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Only loads the ad. The hidden, load-failed and display-failed callbacks each call gotonext,
     * so in APPLOVIN mode a failed load opens MainActivity by itself.
     */
    fun interapplovin(){
        // Create the ad instance
        interstitialAd = MaxInterstitialAd(Pengaturan.APPLOVIN_INTER, this)

        // Create the listener
        val maxlistener : MaxAdListener = object : MaxAdListener{
            override fun onAdLoaded(maxAd: MaxAd) {

            }

            override fun onAdDisplayed(maxAd: MaxAd) {

            }

            override fun onAdHidden(maxAd: MaxAd) {
                gotonext()
            }

            override fun onAdClicked(maxAd: MaxAd) {

            }

            override fun onAdLoadFailed(s: String?, maxError: MaxError?) {
                gotonext()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd?, maxError: MaxError?) {
                gotonext()
            }

        }

        interstitialAd.setListener(maxlistener)

        // Load the first ad
        interstitialAd.loadAd()
    }

    /**
     * Loads UNITY_INTER and shows it as soon as it has loaded. The show listener is declared first
     * because the load listener refers to it. A load failure, a show failure or a completed show
     * each call gotonext.
     */
    fun unityinter(){

        var unityShowListener = object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(
                p0: String?,
                p1: UnityAds.UnityAdsShowError?,
                p2: String?
            ) {
                gotonext()
            }

            override fun onUnityAdsShowStart(p0: String?) {
            }

            override fun onUnityAdsShowClick(p0: String?) {
            }

            override fun onUnityAdsShowComplete(
                p0: String?,
                p1: UnityAds.UnityAdsShowCompletionState?
            ) {
                gotonext()

            }
        }

        // ADS LISTENER
        val listener = object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(s: String?) {
                UnityAds.show(this@StarterActivity1, Pengaturan.UNITY_INTER, UnityAdsShowOptions(), unityShowListener)
            }

            override fun onUnityAdsFailedToLoad(s: String?, unityAdsLoadError: UnityAds.UnityAdsLoadError?, s1: String?) {
                gotonext()
            }
        }

        UnityAds.load(Pengaturan.UNITY_INTER, listener)
    }

    /**
     * Sets a global IronSource interstitial listener, then loads, and shows the ad as soon as it
     * is ready. Closing the ad or a load failure goes to gotonext. A show failure does nothing, so
     * the screen stays where it is.
     */
    fun interironsource(){
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdReady() {
                IronSource.showInterstitial(Pengaturan.IRONSOURCE_INTER)
            }

            override fun onInterstitialAdClosed() {
                gotonext()
            }

            override fun onInterstitialAdOpened() {

            }

            override fun onInterstitialAdShowSucceeded() {

            }

            override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
                gotonext()
            }

            override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
            }

            override fun onInterstitialAdClicked() {

            }
        })

        IronSource.loadInterstitial()
    }


    /**
     * Creates a local TTAdNative that shadows the mTTAdNative field. The loaded ad is handled by
     * InterpangleAdListener.
     */
    fun interpangle(){
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)

        var adslot : AdSlot  = AdSlot.Builder()
            .setCodeId(Pengaturan.PANGLE_INTER)
            .build()
        mTTAdNative.loadFullScreenVideoAd(adslot, InterpangleAdListener(this))
    }

    private var retryAttempt = 0.0

    /**
     * Starts MainActivity with request code 0 and a slide transition. This screen is not finished,
     * so backing out of MainActivity returns here.
     */
    fun gotonext(){
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivityForResult(intent, 0)
        // Must directly follow the start call so that the transition applies to that start.
        overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_right
        )
    }

    var consentForm: ConsentForm? = null


}
