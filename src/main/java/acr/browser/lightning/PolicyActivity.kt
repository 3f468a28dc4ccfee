package acr.browser.lightning

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen that shows a fixed privacy text, rendered from HTML into a single TextView.
 */
class PolicyActivity : AppCompatActivity() {

    /**
     * Plain HTML markup, not display text: the tags are turned into styling by Html.fromHtml in
     * onCreate. Only simple tags such as p, br, b and strong are used, and Html.fromHtml supports
     * them. Edits must keep valid markup, because raw angle brackets or ampersands in the prose
     * would be read as tags or entities. The adjacent literals are joined with no separator, so
     * each piece needs its own spacing or tags. The run of br tags at the end adds empty lines
     * below the last paragraph.
     */
    var privacyText = "<br><br><p>" +
            "Your privacy is our top priority, and we shall always do our best to protect your privacy while using our product(s). However, there might be occasions that we collect some of your data from your daily usage of our products. This is because we need such information to improve our product. In this Privacy Policy, we shall inform you what data we collect from you, why we are collecting them, how we process the data, how we protect the data and ensure your privacy while analyzing the information, what choices you have and your legal rights concerning our usage of data collected from you." +
            "</p><p>" +
            "Therefore, the full usage of our service is subject to your agreement with our Privacy Policy that enables us to collect, use and share your certain information. Keep in mind that the Privacy Policy changes over time, and you will always be notified with the newly modified Privacy Policy. We shall also remind you that this Privacy Policy is for this theme only." +
            "</p><p>" +
            "There might be an alert once you start to install our app on your device. We assure you that no sensitive data such as online purchase information, passwords or house address will be received, stored or transmitted by us." +
            "</p><p>" +
            "If you wish to contact us regarding this Privacy Policy or any privacy-related matters, please contact us via email at Developer Email." +
            "For more information or help, please see our support pages.</p>" +
            "<b>SCOPE OF THIS PRIVACY POLICY</b><p>" +
            "This Privacy Policy is incorporated into the Terms of Service that you have agreed to prior to using our product. Any terms used in this Privacy Policy will mean precisely the same as the equivalent defined terms in the Terms of Service, unless they were specifically defined in this Privacy Policy or the context requires otherwise.</p>" +

            "<b>THE INFORMATION WE COLLECT AND HOW WE COLLECT IT</b>" +
            "<p>In providing our services, we collect, store and use the following information provided by you:</p>" +
            "<p>Your phone status and identity, the content of your SD card, and your network and WiFi connections. We need these data to identify you and decide whether or not to access your phone to internet data. No personal information are collected from your mobile device.</p>" +
            "<b>HOW WE PROTECT YOUR DATA</b>" +
            "<p>We are always cautious about the collection and process of your data, and therefore constantly review and adjust how we handle the information. We have internal system that keeps both eyes on data security.</p>" +
            "<b>ACCESS AND USAGE</b>" +
            "<p>We may need a network access to detect whether your device is online and what kind of network is connected. In an online situation, a version test is preformed to detect whether it is the latest version and the latest popular words may be updated to your dictionary. You may also access to our product store and may download different language packs or Curve data packages from the server.</p>" +
            "<p>We may need a run-at-startup access. Once startup, a version/dictionary test may be carried on and contact names may be imported into your own user dictionary.</p>" +
            "<p>We may need an access to install or uninstall shortcuts on the desktop of the device.</p>" +
            "<p>We may store auxiliary files related with this theme on your SD card and read them from your SD card. We promise that we will not obtain other information unrelated to this theme from your SD card.</p>" +
            "<b>WITHDRAWING CONSENT</b>" +
            "<p>You can withdraw your consent for our collection and usage of your data by uninstalling the application. All your personal data will be completely destroyed once you uninstall the theme. For further information concerning withdrawing your consent, please contact us via email Developer Email<p>" +
            "<b>CHANGE OF CONTROL</b>" +
            "<p>Should anything that occurs to our whole business in the course of a transaction, such as a merger, acquisition, bankruptcy, dissolution or liquidation, information collected from our users might be transferred among all the other items. This, however, will not affect our obligations to your privacy under this privacy policy.</p>" +
            "<br> <strong>Children’s Privacy</strong><br>" +
            "<p>These Services do not address anyone under the age of 13. I do not knowingly collect personally identifiable information from children under 13. In the case I discover that a child under 13 has provided me with personal information, I immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact me so that I will be able to do necessary actions.</p>" +
            "<br><b>CHANGES TO THIS PRIVACY POLICY</b>" +
            "<p>We may from time to time revise or add specific instructions, policies and terms to this Privacy Policy. These instructions, policies and terms form part of this Privacy Policy.</p>" +
            "<p>Where we consider that any changes to this Privacy Policy are reasonably material, we will notify you (via our application, direct communication to you, or other means) prior to the activation. By continuing using our services after any changes to this Privacy Policy, with or without notice from us, you are agreeing to the revised Privacy Policy.</p>" +
            "<br><br><br><br><br><br><br><br><br><br><br><br><br>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById, or the lookup finds no view and the text
        // assignment fails.
        setContentView(R.layout.activity_policy)
        var textView = findViewById<TextView>(R.id.htmlPrivacy)
        // The text is parsed again on every creation, including after a configuration change. No
        // link handling is set up, so the parsed text displays but nothing in it reacts to taps.
        textView.text = Html.fromHtml(privacyText)
    }
}
