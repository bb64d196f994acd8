/*
 * Tests the splash flow. On first launch a privacy dialog that cannot be cancelled decides the
 * path: agree saves consent and starts MainActivity, disagree closes the splash with no consent
 * and nothing started. The dialog's one link must cover only the policy title and open the policy
 * with ACTION_VIEW. With consent already saved, no dialog appears, the ad SDK starts and
 * MainActivity follows. After a failed SDK start the splash waits about three seconds first. The
 * last test checks that AdSdk tells a listener once and keeps the outcome.
 */
package com.syvavan.sleep

import android.app.AlertDialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.syvavan.sleep.ad.AdSdk
import com.syvavan.sleep.thinking.HexagramManager
import com.syvavan.sleep.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {
    /**
     * The newest dialog Robolectric saw, cast to the framework android.app AlertDialog that the
     * splash shows.
     */
    private fun privacyDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun firstLaunchAgreeSavesConsentAndOpensMain() {
        val splash = launch<SplashActivity>()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)
        // Not cancelable, so back or an outside touch cannot dismiss it without a choice.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertTrue(SharedPreferencesManager.getInstance().isPrivacyAgreed())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchDisagreeClosesWithoutConsent() {
        val splash = launch<SplashActivity>()
        privacyDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()

        assertTrue(splash.isFinishing)
        assertFalse(SharedPreferencesManager.getInstance().isPrivacyAgreed())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun privacyLinkCoversExactlyThePolicyWordsAndOpensThePolicy() {
        val splash = launch<SplashActivity>()
        val message = privacyDialog().findViewById<TextView>(R.id.privacyMessage).text as Spanned
        // single fails unless the message has exactly one clickable span.
        val link = message.getSpans(0, message.length, ClickableSpan::class.java).single()

        // The span must cover exactly the bracketed policy title and no surrounding text.
        assertEquals("《隐私政策》", message.substring(message.getSpanStart(link), message.getSpanEnd(link)))
        link.onClick(privacyDialog().findViewById(R.id.privacyMessage))
        val browser = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://policy-site.example/sleep/sleep.html", browser.dataString)
    }

    @Test
    fun laterLaunchStartsAdSdkAndGoesOnToMainWhenNoAdComes() {
        SharedPreferencesManager.getInstance().setPrivacyAgreed(true)
        val splash = launch<SplashActivity>()
        // No dialog at all, because saved consent skips the privacy prompt.
        assertNull(ShadowDialog.getLatestDialog())

        // Runs the main looper further so the SDK start outcome and the hand-off to the main
        // screen can take place.
        idle()

        // In this host the SDK start reports success.
        assertTrue(AdSdk.isInit && AdSdk.isSuccess)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        awaitHexagrams()
        assertEquals(64, HexagramManager.getInstance().getAllHexagrams().size)
    }

    @Test
    fun laterLaunchAfterAFailedStartWaitsThreeSecondsThenOpensMain() {
        SharedPreferencesManager.getInstance().setPrivacyAgreed(true)
        // Marks a start as already done and failed, so init will not run again and the splash sees
        // the failure at once.
        setAdOutcome(isInit = true, isSuccess = false)
        val splash = launch<SplashActivity>()

        // Nothing started after about two seconds, MainActivity started after about three, which
        // places the wait between the two.
        idle(2)
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(1)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun adSdkTellsEveryListenerOnceAndKeepsTheOutcome() {
        val outcomes = mutableListOf<String>()
        val listener = object : AdSdk.OnAdSdkInitListener {
            override fun onInitSuccess() { outcomes += "success" }
            override fun onInitFailed() { outcomes += "failed" }
        }
        AdSdk.addListener(listener)
        AdSdk.init(SleepApplication.getAppContext())
        // The second call returns early because the first is starting or done, so the listener
        // hears only one outcome.
        AdSdk.init(SleepApplication.getAppContext())
        idle()

        assertEquals(listOf("success"), outcomes)
        assertTrue(AdSdk.isInit && AdSdk.isSuccess)
        // Removed so the listener does not stay registered in the AdSdk singleton.
        AdSdk.removeListener(listener)
    }
}
