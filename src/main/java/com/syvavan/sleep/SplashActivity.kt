/*
 * Shows the launch screen with the current theme's background and starts loading hexagram data in
 * the background. On first run it shows a privacy consent dialog; otherwise it takes the ad path.
 * The ad path waits for AdSdk to initialise, loads a CSJ splash ad into the ad container, and
 * moves to MainActivity when the ad closes or anything fails. The ad listener fields are filled by
 * initListeners just before each load, and onDestroy unregisters the init listener and releases
 * the ad.
 */
package com.syvavan.sleep

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.syvavan.sleep.ad.AdSdk
import com.syvavan.sleep.databinding.ActivitySplashBinding
import com.syvavan.sleep.theme.ThemeManager
import com.syvavan.sleep.thinking.HexagramManager
import com.syvavan.sleep.utils.SharedPreferencesManager
import com.syvavan.sleep.utils.UIUtils

import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var themeManager: ThemeManager
    /**
     * Set only when a splash ad renders, and kept so onDestroy can release its mediation
     * resources; it stays null if no ad was shown.
     */
    private var currentCsjSplashAd: CSJSplashAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeManager = ThemeManager.getInstance()
        themeManager.initialize(this)

        // ThemeManager must be initialised with this context before getCurrentTheme is read.
        binding.backgroundImage.setImageResource(themeManager.getCurrentTheme().background)
        preloadData()

        // The dialog and the ad path are exclusive: only users who have already agreed reach
        // initAd on this launch.
        if (!SharedPreferencesManager.getInstance().isPrivacyAgreed()) {
            showPrivacyDialog()
        } else {
            initAd()
        }
    }

    private fun showPrivacyDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_privacy, null)
        val messageTextView = dialogView.findViewById<TextView>(R.id.privacyMessage)

        val fullText = getString(R.string.privacy_dialog_message)
        // Html.fromHtml strips tags, so character positions in the rendered text can differ from
        // those in the raw string that indexOf searches.
        val spannableString = SpannableString(Html.fromHtml(fullText, 0))
        
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d("splashactivity", "隐私政策被点击")
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-site.example/sleep/sleep.html"))
                startActivity(browserIntent)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@SplashActivity, R.color.link_color)
                ds.isUnderlineText = true
            }
        }

        // Shifted back by one to line up with the HTML-rendered text
        val startIndex = fullText.indexOf("《隐私政策》") - 1
        // If the title is not found, indexOf gives -1 and startIndex becomes -2, so no span is set
        // and the text stays plain.
        if (startIndex >= 0) {
            val endIndex = startIndex + "《隐私政策》".length
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        messageTextView.text = spannableString
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()

        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.privacy_dialog_title)
            .setView(dialogView)
            .setPositiveButton(R.string.privacy_dialog_agree) { _, _ ->
                SharedPreferencesManager.getInstance().setPrivacyAgreed(true)
                // Agreeing skips initAd, so the first launch after consent opens MainActivity
                // without a splash ad.
                goToMain()
            }
            .setNegativeButton(R.string.privacy_dialog_disagree) { _, _ ->
                finish() // 退出应用
            }
            .setCancelable(false)
            .create()

        // 设置弹窗按钮颜色为黑色
        dialog.setOnShowListener {
            // Buttons only exist once the dialog is shown, so the colours are set in the show
            // listener; the safe calls guard against a missing button.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        }

        dialog.show()
    }

    /**
     * Used when the SDK is already known to have failed, which keeps the splash visible for 3000
     * ms instead of leaving at once.
     */
    private fun delayToGoMain() {
        binding.root.postDelayed({
            goToMain()
        }, 3000) // 3秒后跳转到主界面
    }

    /**
     * Held in a field so the same instance can be removed in onDestroy; otherwise AdSdk would keep
     * a reference to this finished activity.
     */
    private val adInitListener = object : AdSdk.OnAdSdkInitListener {
        override fun onInitSuccess() {
            loadAndShowSplashAd()
        }
        override fun onInitFailed() {
            goToMain()
        }
    }

    private fun initAd() {
        Log.d("SplashActivity", "initAd = ${AdSdk.isInit} success = ${AdSdk.isSuccess}")

        // If init has already finished, its result is read directly, because no init callback
        // would arrive for this listener.
        if (AdSdk.isInit) {
            if (AdSdk.isSuccess) {
                loadAndShowSplashAd()
            } else {
                delayToGoMain()
            }
        } else {
            AdSdk.init(applicationContext)

            // The listener is added after init is started; its callbacks decide between loading
            // the ad and going to main.
            AdSdk.addListener(adInitListener)
        }
    }

    /**
     * The coroutine is tied to lifecycleScope, so it is cancelled if the activity is destroyed
     * first, for example when goToMain finishes it.
     */
    private fun preloadData() {
        lifecycleScope.launch {
                HexagramManager.getInstance().loadHexagramsData(this@SplashActivity)
                val itemCount = HexagramManager.getInstance().getAllHexagrams().size
                // A count of 0 is only logged. Navigation never waits on this load.
                if (itemCount > 0) {
                    println("心灵直感数据加载完成，共${itemCount}条")
                } else {
                    println("心灵直感数据加载可能未完成，将在后台继续加载")
                }
        }
    }

    private fun loadAndShowSplashAd() {
        val screenWidthPx = UIUtils.getScreenWidthInPx(this)
        val screenHeightPx = UIUtils.getScreenHeightInPx(this)
        Log.d("SplashActivity", "Screen size: $screenWidthPx x $screenHeightPx")
        
        // 确保广告容器布局已经完成
        binding.adContainer.post {
            Log.d("SplashActivity", "Ad container size: ${binding.adContainer.width} x ${binding.adContainer.height}")
            
            // This runs inside a posted runnable, so the container has usually been laid out and
            // the accepted image size is its real width and height rather than 0 x 0.
            val adSlot = AdSlot.Builder()
                    .setCodeId("103487825")
                    .setImageAcceptedSize(binding.adContainer.width, binding.adContainer.height)
                    .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                    .build()

            // 创建一个 AdNative 实例并开始异步加载广告
            val adNative = TTAdSdk.getAdManager().createAdNative(this)
            // Must run before loadSplashAd, since mCSJSplashAdListener is null until here and the
            // interaction listener must exist before render success attaches it.
            initListeners()
            // The 3500 argument is the SDK's load time limit in milliseconds. A timeout or error
            // arrives through onSplashLoadFail.
            adNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500)
        }
    }

    /**
     * Both listener fields are rebuilt on each initListeners call. They capture this activity, so
     * their callbacks can navigate.
     */
    private var mCSJSplashAdListener: TTAdNative.CSJSplashAdListener? = null
    private var mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener? = null

    private fun initListeners() {
        mCSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                Log.d("SplashActivity", "splash render success")
                currentCsjSplashAd = csjSplashAd
                // The close callback only fires if this listener is attached, and that callback is
                // how the user leaves the ad for MainActivity.
                currentCsjSplashAd?.setSplashAdListener(mCSJSplashInteractionListener)
                val splashView = csjSplashAd.splashView
                // A View can have only one parent, so addView would throw if the SDK view were
                // still attached elsewhere.
                if (splashView.parent != null) {
                    (splashView.parent as ViewGroup).removeView(splashView)
                }
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(splashView)
            }

            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                Log.d("SplashActivity", "splash load success")
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                Log.d("SplashActivity", "splash load fail: " + csjAdError.code + ", " + csjAdError.msg)
                // Load and render failures both fall through to main, so a missing ad never blocks
                // the user on the splash screen.
                goToMain()
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                Log.d("SplashActivity", "splash render fail: " + csjAdError.code + ", " + csjAdError.msg)
                goToMain()
            }
        }
    
        mCSJSplashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                Log.d("SplashActivity", "splash show")
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                Log.d("SplashActivity", "splash click")
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                Log.d("SplashActivity", "splash close")
                // Closing covers both skip and finish of the ad. Either way the user continues to
                // the main screen.
                goToMain()
            }
        }
    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private fun goToMain() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdSdk.removeListener(adInitListener)
        // Safe calls make this a no-op when no ad rendered or the SDK returned no mediation
        // manager.
        currentCsjSplashAd?.mediationManager?.destroy()
    }
}
