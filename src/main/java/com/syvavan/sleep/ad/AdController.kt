/*
 * Loads and shows one rewarded video through the ad SDK and reports its lifecycle to the caller
 * through four nullable Boolean callbacks. The constructor builds the loader and a single fixed
 * slot from the code id. loadAd asks the SDK for an ad, and its listener stores the returned ad
 * and marks the load successful once the ad is cached. showAd attaches an interaction listener to
 * the stored ad and then displays it, so playback events reach onClosed, onComplete and
 * onRewardVerify. onDestroy passes the destroy call to the stored ad's mediation manager.
 */
package com.syvavan.sleep.ad

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

/**
 * Wraps one reward video ad slot. Call loadAd first, then showAd once onAdLoaded reports true.
 * Each callback receives a Boolean result.
 */
class AdController(private val activity: Activity, codeId: String) {

    /**
     * Both load callbacks write this field. It stays null until the SDK returns an ad, and while
     * it is null showAd and onDestroy do nothing.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null
    private val adNativeLoader: TTAdNative
    private var adSlot: AdSlot
    /**
     * Caller hooks that may be left null, in which case the event is only logged. onClosed and
     * onComplete are only ever invoked with true, while onAdLoaded receives false on a load error.
     */
    var onClosed: ((Boolean) -> Unit)? = null
    var onRewardVerify: ((Boolean) -> Unit)? = null
    var onComplete: ((Boolean) -> Unit)? = null
    var onAdLoaded: ((Boolean) -> Unit)? = null
    /**
     * Only written to true, in the cached callback; no method here sets it back to false.
     */
    var isAdLoadSuccess = false
    init {
        // The loader and slot are built once per controller, so repeated loadAd calls reuse the
        // same code id and slot settings.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build()
            )
            .build()
    }

    fun loadAd()  {
        //load reward video ad
        adNativeLoader.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // A failed load reports false, and rewardVideoAd keeps whatever ad an earlier load
                // stored.
                override fun onError(code: Int, message: String) {
                    Log.d("adController", "Ad onError:$code $message")
                    onAdLoaded?.invoke(false)
                }

                // Stores the ad as soon as it arrives but does not signal onAdLoaded, so callers
                // wait for the cached callback.
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                    Log.d("adController", "Ad onRewardVideoAdLoad")
                    rewardVideoAd = ttRewardVideoAd
                }

                override fun onRewardVideoCached() {
                    Log.d("adController", "Ad onRewardVideoCached")
                }

                // Only this cached overload sets isAdLoadSuccess and fires onAdLoaded(true).
                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                    rewardVideoAd = ttRewardVideoAd
                    isAdLoadSuccess = true
                    onAdLoaded?.invoke(true)
                }
            }
        )
    }

    // show reward video ad
    fun showAd(){
        // The listener is attached before showRewardVideoAd so that show, close and reward events
        // during playback reach it. If no ad was loaded, both calls are skipped.
        rewardVideoAd?.setRewardAdInteractionListener(
            object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    Log.d("adController", "Ad onAdShow")
                }

                override fun onAdVideoBarClick() {
                }

                override fun onAdClose() {
                    Log.d("adController", "Ad onAdClose")
                    onClosed?.invoke(true)
                }

                override fun onVideoComplete() {
                    Log.d("adController", "Ad onVideoComplete")
                    onComplete?.invoke(true)
                }

                override fun onVideoError() {
                    Log.d("adController", "Ad onVideoError")
                }

                // Left empty because reward results are taken from onRewardArrived below.
                override fun onRewardVerify(
                    verified: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                // The bundle is logged only when present, but onRewardVerify fires whether or not
                // data is null.
                override fun onRewardArrived(isValidate: Boolean, rewardType: Int, data: Bundle?) {
                    data?.let{
                        Log.d("adController", "Ad isValidate:$isValidate rewardType:$rewardType data:$it")
                    }
                    // The onRewardVerify property is driven by onRewardArrived's isValidate, not
                    // by the SDK's onRewardVerify callback.
                    onRewardVerify?.invoke(isValidate)
                }

                override fun onSkippedVideo() {
                }

            }
        )

        rewardVideoAd?.showRewardVideoAd(activity)
    }

// call ad destroy near activity destroy
    fun onDestroy(){
        // Does nothing when no ad has been loaded or the ad has no mediation manager.
        rewardVideoAd?.mediationManager?.destroy()
    }
}
