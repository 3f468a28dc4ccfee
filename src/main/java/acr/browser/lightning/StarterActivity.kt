/*
 * Acts as the app's start screen: it sends shared text, clipboard changes and tile taps to the
 * download screens, and it loads ads and a consent form. Shared text from the launching intent and
 * the tile clicks both go through checkPermissions. That method either asks for the storage
 * permissions under a request code naming the target screen, or, once they are held, opens that
 * screen with CopyValue as its "CopyIntent" extra. onRequestPermissionsResult passes the same code
 * back into checkPermissions, so a grant finishes the pending navigation. AdMob is tried first for
 * both the interstitial and the native ad, and the FAN loaders run only from AdMob failure
 * callbacks.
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
import acr.browser.lightning.browser.activity.ThemableBrowserActivity
import acr.browser.lightning.databinding.ActivityStarterBinding
import acr.browser.lightning.natipe.TemplateView
import acr.browser.lightning.util.AppLangSessionManager
import acr.browser.lightning.util.ClipboardListener
import acr.browser.lightning.util.Utils

import android.Manifest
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class StarterActivity : ThemableBrowserActivity() {

    /**
     * Set in GDPR1 and read again inside the consent callbacks, so loadForm depends on GDPR1
     * having assigned it first.
     */
    private var consentInformation: ConsentInformation? = null
    /**
     * Bound in onCreate before initViews, which dereferences it with !! when wiring the tile
     * listeners.
     */
    var binding: ActivityStarterBinding? = null
    /**
     * Self-reference assigned at the start of onCreate and again in onResume; initViews, the call
     * methods and the notification code all dereference it with !!, so it must be set before any
     * of them run.
     */
    var activity: StarterActivity? = null
    private var clipBoard: ClipboardManager? = null
    /**
     * Kept as a field so onDestroy can unregister the same listener instance that initViews added.
     */
    private var clipListener: ClipboardListener? = null
    /**
     * Holds the last extras key visited by the loop in initViews.
     */
    var CopyKey = ""
    /**
     * Passed to LikeeActivity, InstagramActivity, TikTokActivity, FacebookActivity and
     * TwitterActivity as the "CopyIntent" extra. initViews sets it to the shared text for
     * EXTRA_TEXT and to empty for other keys, and callText narrows it to the first extracted link
     * only on its "likee" branch.
     */
    var CopyValue = ""
    private var consentForm: ConsentForm? = null
    internal var anim: AnimationDrawable? = null
    internal var form: ConsentForm? = null

    companion object {
        const val TAG = "MainActivity ----- : "
    }

    /**
     * Non-null only after the AdMob load callback succeeds; the open-browser click shows it in
     * preference to the FAN interstitial.
     */
    private var mInterstitialAd : com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * lateinit because it is created only in fanLoadInterstitial1, which runs after the AdMob
     * interstitial fails; the open-browser click checks isInitialized before touching it.
     */
    lateinit var interstitialAdFb: InterstitialAd
    var appLangSessionManager: AppLangSessionManager? = null
    private var fanAdView: LinearLayout? = null
    private var fanNativeAdLayout: NativeAdLayout? = null
    /**
     * The most recently requested FAN native ad; onAdLoaded compares against it so that only the
     * newest request is inflated.
     */
    private var fanNativeAd: NativeAd? = null

    /**
     * The storage permissions that checkPermissions requires before it opens any download or
     * gallery screen.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, which registers the tile click listeners
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_starter)
        // Set before AppLangSessionManager and initViews, both of which use it.
        activity = this
        appLangSessionManager = AppLangSessionManager(activity)
        initViews()
        // Completion is not awaited; the ad requests below are issued right after this call.
        MobileAds.initialize(this) { }
        val adRequest = AdRequest.Builder().build()
        // The consent request is asynchronous, so the ad loads below start without waiting for the
        // user's consent choice.
        GDPR1()

        // The same AdRequest object is reused for the native ad at the end of onCreate.
        loadInterstitialAd(adRequest)
        val tvTitle = findViewById<TextView>(R.id.titleApp)
        tvTitle.text = resources.getString(R.string.app_name)

        AudienceNetworkAds.initialize(this@StarterActivity)
        AdSettings.addTestDevice("YOUR-TEST-DEVICE-ID-HASH")

        findViewById<RelativeLayout>(R.id.openbrowser).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The browser screen is started before the interstitial is shown, so the ad
                // appears above the newly started screen.
                val intent = Intent(this@StarterActivity, MainActivity::class.java)
                startActivity(intent)

                // AdMob wins when both ads are present. The FAN ad is tried only if its lateinit
                // field was ever assigned and it reports a loaded ad, since reading an unassigned
                // lateinit would throw.
                if (mInterstitialAd != null) {
                    mInterstitialAd!!.show(this@StarterActivity)
                } else if (::interstitialAdFb.isInitialized && interstitialAdFb.isAdLoaded) {
                    interstitialAdFb.show()
                }

            }

        })

        findViewById<RelativeLayout>(R.id.privacyPolicy).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@StarterActivity, PolicyActivity::class.java)
                startActivityForResult(intent, 0)
            }

        })

        // Started last, after the content view is set, because Native looks up the TemplateView by
        // id.
        Native(adRequest)
    }

    override fun onResume() {
        super.onResume()
        activity = this
        // onDestroy unregisters the clipboard listener through this reference.
        clipBoard = activity!!.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    /** The clipboard manager outlives this screen, so the screen's listener is removed with it. */
    override fun onDestroy() {
        clipBoard?.removePrimaryClipChangedListener(clipListener)
        super.onDestroy()
    }

    /**
     * Returns every link-like substring of text in order of appearance, or an empty list when
     * nothing matches. A match needs one of the listed schemes, a colon, one or more "//" or "\\"
     * separators, and then a run of word characters and the listed punctuation. That class also
     * contains the range from + to =, which admits digits, comma, period, slash, colon, semicolon
     * and less-than. Matching ignores case. Example: text with two links separated by a space
     * yields a two-element list, because the space ends the first match.
     */
    fun extractUrl(text: String): List<String> {
        val links: MutableList<String> = ArrayList()
        val pattern: Pattern = Pattern.compile(
            "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",
            Pattern.CASE_INSENSITIVE
        )
        val m: Matcher = pattern.matcher(text)
        while (m.find()) {
            val urlStr = text.substring(m.start(0), m.end(0))
            links.add(urlStr)
        }
        return links
    }

    /**
     * Wires up shared-text handling, the clipboard listener, the tile click listeners and the
     * language dialog; onCreate calls it only after binding and activity are set.
     */
    fun initViews() {
        clipBoard = activity!!.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        if (activity!!.intent.extras != null) {
            // Every extras key is visited, and each key holding text runs callText, so an intent
            // carrying several text extras can trigger several navigations; CopyKey and CopyValue
            // end up reflecting the last key.
            for (key in activity!!.intent.extras!!.keySet()) {
                CopyKey = key
                // Bundle.getCharSequence returns null when the value is missing or not text, and
                // such keys are skipped. Styled text is read as its plain string.
                val content: String? = activity!!.intent.extras!!
                    .getCharSequence(CopyKey)?.toString()

                // Only EXTRA_TEXT sets CopyValue to the text. For any other key, the screen that
                // callText opens receives an empty "CopyIntent" unless callText's likee branch
                // extracts a link.
                if (CopyKey == Intent.EXTRA_TEXT) {
                    CopyValue = content ?: ""
                    if (content != null) {
                        callText(content)
                    }
                } else {
                    CopyValue = ""
                    if (content != null) {
                        callText(content)
                    }
                }
            }
        }
        if (clipBoard != null) {
            clipListener = object : ClipboardListener() {
                override fun onPrimaryClipChanged() {
                    try {
                        // Only the first clip item is read. A null primary clip throws on the !!
                        // and is logged by the catch, so that clipboard change produces no
                        // notification.
                        val copiedText =
                            clipBoard!!.primaryClip!!.getItemAt(0).text.toString()
                        showNotification(copiedText)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            clipBoard!!.addPrimaryClipChangedListener(clipListener)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 maps to no screen in checkPermissions, so this call only asks for
            // missing storage permissions up front and opens nothing once they are granted.
            checkPermissions(0)
        }
        // All of these tiles share onClick, which dispatches on the view id.
        binding!!.rvLikee.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvInsta.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvWhatsApp.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvTikTok.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvFB.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvTwitter.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvGallery.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvAbout.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvShareApp.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvRateApp.setOnClickListener {
            onClick(
                it
            )
        }
        binding!!.rvMoreApp.setOnClickListener {
            onClick(
                it
            )
        }

        // Each language button applies the locale and then stores it. setLocale restarts this
        // screen before the choice is saved, and the save still runs because startActivity and
        // finish return before the old instance is destroyed.
        binding!!.rvChangeLang.setOnClickListener {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_language)
            val english = dialog.findViewById<TextView>(R.id.tv_english)
            val hindi = dialog.findViewById<TextView>(R.id.tv_hindi)
            val btnCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val arabic = dialog.findViewById<TextView>(R.id.tvArabic)

            dialog.show()

            english!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    setLocale("en")
                    appLangSessionManager!!.language = "en"
                }

            })

            hindi!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    setLocale("hi")
                    appLangSessionManager!!.language = "hi"
                }

            })

            arabic!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    setLocale("ar")
                    appLangSessionManager!!.language = "ar"
                }

            })


            btnCancel!!.setOnClickListener { dialog.dismiss() }
        }
        Utils.createFileFolder()
    }

    /**
     * Picks the target screen by the first substring found in content, checked in the order likee,
     * instagram.com, facebook.com, tiktok.com, twitter.com; contains is case-sensitive, and text
     * matching none of them opens nothing. On API 23 and later the choice goes through
     * checkPermissions with the screen's request code; below that, the screen opens directly.
     */
    private fun callText(content: String) {
        try {
            if (content.contains("likee")) {
                try {
                    // Only this branch narrows CopyValue to a link. When extractUrl finds none,
                    // indexing [0] throws, the empty catch swallows it, and CopyValue keeps the
                    // value initViews gave it.
                    CopyValue = extractUrl(content)[0]
                    Log.d("LIKEEEEE MAIN", CopyValue)
                } catch (e: Exception) {
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(100)
                } else {
                    callLikeeActivity()
                }
            } else if (content.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(101)
                } else {
                    callInstaActivity()
                }
            } else if (content.contains("facebook.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(104)
                } else {
                    callFacebookActivity()
                }
            } else if (content.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(103)
                } else {
                    callTikTokActivity()
                }
            } else if (content.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions(106)
                } else {
                    callTwitterActivity()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared tile handler. On API 23 and later the download and gallery tiles go through
     * checkPermissions with codes 100 to 106 (Likee 100, Instagram 101, WhatsApp 102, TikTok 103,
     * Facebook 104, gallery 105, Twitter 106). The about, share, rate and more-apps tiles need no
     * storage permission and act at once.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.rvLikee -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(100)
            } else {
                callLikeeActivity()
            }
            R.id.rvInsta -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(101)
            } else {
                callInstaActivity()
            }
            R.id.rvWhatsApp -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(102)
            } else {
                callWhatsappActivity()
            }
            R.id.rvTikTok -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(103)
            } else {
                callTikTokActivity()
            }
            R.id.rvFB -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(104)
            } else {
                callFacebookActivity()
            }
            R.id.rvTwitter -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(106)
            } else {
                callTwitterActivity()
            }
            R.id.rvGallery -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermissions(105)
            } else {
                callGalleryActivity()
            }
            R.id.rvAbout -> {
                val aboutIntent = Intent(activity, AboutUsActivity::class.java)
                startActivity(aboutIntent)
            }
            R.id.rvShareApp -> ShareApp(activity!!)
            R.id.rvRateApp -> RateApp(activity!!)
            R.id.rvMoreApp -> MoreApp(activity!!)

        }
    }

    /**
     * Each call method starts its screen from activity. The link-based screens receive CopyValue
     * as "CopyIntent", while the WhatsApp and gallery screens get no extra.
     */
    fun callLikeeActivity() {
        val intent = Intent(activity, LikeeActivity::class.java)
        intent.putExtra("CopyIntent", CopyValue)
        startActivity(intent)
    }

    fun callInstaActivity() {
        val intent = Intent(activity, InstagramActivity::class.java)
        intent.putExtra("CopyIntent", CopyValue)
        startActivity(intent)
    }

    fun callWhatsappActivity() {
        val intent = Intent(activity, WhatsappActivity::class.java)
        startActivity(intent)
    }

    fun callTikTokActivity() {
        val intent = Intent(activity, TikTokActivity::class.java)
        intent.putExtra("CopyIntent", CopyValue)
        startActivity(intent)
    }

    fun callFacebookActivity() {
        val intent = Intent(activity, FacebookActivity::class.java)
        intent.putExtra("CopyIntent", CopyValue)
        startActivity(intent)
    }

    fun callTwitterActivity() {
        val intent = Intent(activity, TwitterActivity::class.java)
        intent.putExtra("CopyIntent", CopyValue)
        startActivity(intent)
    }

    fun callGalleryActivity() {
        val intent = Intent(activity, GalleryActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only text containing one of the five matched substrings raises a notification. Tapping it
     * opens MainActivity with the text as the "Notification" extra. CLEAR_TOP brings an existing
     * MainActivity in the task forward and closes the activities above it.
     */
    fun showNotification(Text: String) {
        if (Text.contains("instagram.com") || Text.contains("facebook.com") || Text.contains(
                "tiktok.com"
            ) || Text.contains("twitter.com") || Text.contains("likee")
        ) {
            val intent2 = Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("Notification", Text)
            }
            // FLAG_ONE_SHOT lets this PendingIntent be sent once. Request code 0 means each new
            // notification targets the same PendingIntent slot, and FLAG_UPDATE_CURRENT puts the
            // newest link in it.
            val pendingIntent2: PendingIntent = PendingIntent.getActivity(activity, 0, intent2,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val manager =
                activity!!.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist from API 26. Creating a channel whose id already exists
            // adds no duplicate, so this runs before every notification without adding channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name both come from app_name, and the builder below passes
                // the same id so the notification lands in this channel.
                val channelId: String = getString(R.string.app_name)
                val channel: NotificationChannel = NotificationChannel(
                    channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                manager.createNotificationChannel(channel)
            }
            // setAutoCancel removes the notification when it is tapped. The defaults and priority
            // set here take effect below API 26, where no channel importance applies.
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(activity!!, getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setColor(
                        resources.getColor(R.color.black)
                    )
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            activity!!.resources,
                            R.mipmap.ic_launcher_round
                        )
                    )
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentTitle("Copied text")
                    .setContentText(Text)
                    .setChannelId(getString(R.string.app_name))
                    .setFullScreenIntent(pendingIntent2, true)

            // The id is always 1, so each new matching copy replaces the previous notification
            // instead of stacking.
            manager.notify(1, builder.build())
        }
    }

    /**
     * Collects only the permissions not yet granted. If any remain, it requests them with type as
     * the request code and returns false; otherwise it opens the screen mapped to type and returns
     * true. Example: with read granted and write denied on the Facebook tile, only
     * WRITE_EXTERNAL_STORAGE is requested, under code 104. Codes outside 100 to 106, such as the 0
     * from initViews, open nothing.
     */
    private fun checkPermissions(type: Int): Boolean {
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        for (p in permissions) {
            val result: Int = ContextCompat.checkSelfPermission(activity!!, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p)
            }
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity!!,
                listPermissionsNeeded.toTypedArray(),
                type
            )
            return false
        } else {
            if (type == 100) {
                callLikeeActivity()
            } else if (type == 101) {
                callInstaActivity()
            } else if (type == 102) {
                callWhatsappActivity()
            } else if (type == 103) {
                callTikTokActivity()
            } else if (type == 104) {
                callFacebookActivity()
            } else if (type == 105) {
                callGalleryActivity()
            } else if (type == 106) {
                callTwitterActivity()
            }
        }
        return true
    }

    /**
     * The request code is the tapped screen's code, so once the permissions are granted,
     * checkPermissions opens that screen. A denial opens nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted, and it is treated like a
        // denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Re-runs the check instead of opening a screen directly, so the screen chosen by
            // requestCode opens through the same mapping.
            checkPermissions(requestCode)
        }
    }

    /**
     * Changes the app's Resources configuration in place, using a Locale built from the bare
     * language code with no region. Only views inflated afterwards, such as those of the restarted
     * StarterActivity, show the new language.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        // Restart so the new locale is applied
        startActivity(Intent(this, StarterActivity::class.java))
        finish()
    }

    /**
     * Loads the AdMob interstitial once. Success stores it for the open-browser click; failure
     * clears the field and starts the FAN interstitial instead.
     */
    private fun loadInterstitialAd(adReg: AdRequest) {
        Log.d("TAG", "showAd")
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            this,
            Pengaturan.ADMOB_INTER,
            adReg,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.message)
                    mInterstitialAd = null
                    // Load FAN Interstitial Ads
                    fanLoadInterstitial1()
                }

                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })

    }
    /**
     * Requests one AdMob native ad for the nativeAd TemplateView. Only a load failure reaches
     * loadNativeAd, so FAN native ads are fetched only when AdMob returns none.
     */
    fun Native(adReg: AdRequest) {
        val template = findViewById<TemplateView>(R.id.nativeAd)
        val builder = AdLoader.Builder(this, Pengaturan.ADMOB_NATIVE)
        builder.forNativeAd { nativeAd -> template.setNativeAd(nativeAd) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Call the function to load native ad from FAN
                    loadNativeAd()
                }
            })
        val adLoader = builder.build()
        adLoader.loadAd(adReg)
    }

    /**
     * super finishes the activity, and System.exit then ends the whole process with status 1,
     * closing any other activities running in it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        System.exit(1)
    }

    fun ShareApp(context: Context) {
        // trimIndent strips the raw string's surrounding blank lines and indentation, leaving only
        // the store address built from the package name. It is appended to the share message with
        // no separator.
        val app_url = """
            https://play.google.com/store/apps/details?id=${context.packageName}
            """.trimIndent()

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message) + app_url)
        shareIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(shareIntent, "Share"))

    }

    /**
     * Tries the market scheme first so an installed store app handles the page. If no app resolves
     * it, the ActivityNotFoundException falls back to the web store page.
     */
    fun RateApp(context: Context) {
        val appPackageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    fun MoreApp(context: Context) {
        // The developer_name string is inserted unencoded as the developer id in both the market
        // and web addresses.
        val uri = context.getString(R.string.developer_name)
        try {
            context.startActivity(Intent(
                Intent.ACTION_VIEW, Uri.parse("market://developer?id=$uri")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=$uri")
                )
            )
        }
    }

    /**
     * Starts an asynchronous consent-status update. Its debug settings make the listed test device
     * report a location outside the EEA. On success, loadForm runs only if a form is available,
     * and failures are ignored. The child-directed tag is set to unspecified right away, without
     * waiting for the update.
     */
    private fun GDPR1() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA)
            .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
            .build()
        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation!!.requestConsentInfoUpdate(
            this,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                if (consentInformation!!.isConsentFormAvailable) {
                    loadForm()
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener {
            })

        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED)
                .build()
        )
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED. Dismissing the form
     * calls loadForm again, which reloads it but shows it only if consent is still required, so
     * the form stops appearing once the status changes.
     */
    fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
            this,
            UserMessagingPlatform.OnConsentFormLoadSuccessListener {
                consentForm = it
                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    it.show(this, ConsentForm.OnConsentFormDismissedListener { loadForm() })
                }
            },
            UserMessagingPlatform.OnConsentFormLoadFailureListener {
            }
        )
    }
    /**
     * Builds a FAN native ad, hides the TemplateView while it loads, and on success inflates the
     * ad into native_ad_container. On error the TemplateView is made visible again.
     */
    private fun loadNativeAd() {
        fanNativeAd = NativeAd(this, Pengaturan.FAN_NATIVE)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.")
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                // Native ad failed to load
                val container = findViewById<TemplateView>(R.id.nativeAd)
                container.visibility = View.VISIBLE
                Log.e(TAG, "Native ad failed to load: " + adError?.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad) {
                // Race condition, load() called again before last ad was displayed
                if (fanNativeAd == null || fanNativeAd !== ad) {
                    return
                }
                // Inflate Native Ad into Container
                inflateAd(fanNativeAd!!)
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!")
            }
        }

        // Request an ad
        fanNativeAd!!.loadAd(
            fanNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build())

        // This runs right after the request is sent. The listener callbacks arrive later, so this
        // line never overrides the VISIBLE set in onError.
        val container = findViewById<TemplateView>(R.id.nativeAd)
        container.visibility = View.GONE
    }

    /**
     * Fills fan_native_ad_layout from the ad's metadata, adds it to native_ad_container, puts the
     * AdOptionsView at index 0 of the emptied ad_choices_container, and registers the views for
     * clicks. unregisterView first detaches the ad from any views it was registered with.
     */
    private fun inflateAd(nativeAd: NativeAd) {

        // Unregister last ad
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        fanNativeAdLayout = findViewById<NativeAdLayout>(R.id.native_ad_container)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        // Inflate the Ad view.
        fanAdView = inflater.inflate(R.layout.fan_native_ad_layout, fanNativeAdLayout, false) as LinearLayout
        fanNativeAdLayout!!.addView(fanAdView)

        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout = findViewById(R.id.ad_choices_container)
        val adOptionsView: AdOptionsView = AdOptionsView(this, nativeAd, fanNativeAdLayout)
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews = ArrayList<View>()
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            fanAdView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    /**
     * Each call builds a new FAN interstitial and starts loading it. Its listener only logs, and
     * the open-browser click shows the ad once isAdLoaded reports true.
     */
    private fun fanLoadInterstitial1() {
        interstitialAdFb = InterstitialAd(this, Pengaturan.FAN_INTER)

        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError?) {
                // Ad error callback

                Log.e(TAG, "Interstitial ad failed to load: " + adError?.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        val loadAdConfig =
            interstitialAdFb.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        interstitialAdFb.loadAd(loadAdConfig)
    }


}
