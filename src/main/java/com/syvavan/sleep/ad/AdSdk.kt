package com.syvavan.sleep.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts the ad SDK once per process and tells every listener the outcome. isInit and isSuccess
 * keep that outcome for callers that come later.
 */
object AdSdk {
    // 广告平台分配的应用 ID（占位）
    private const val APP_ID = "0"

    var isInit = false
        private set
    var isSuccess = false
        private set
    private var isStarting = false
    private val listeners = CopyOnWriteArrayList<OnAdSdkInitListener>()

    interface OnAdSdkInitListener {
        fun onInitSuccess()
        fun onInitFailed()
    }

    fun init(context: Context) {
        // A start already under way or finished is not repeated; its outcome reaches listeners.
        if (isInit || isStarting) return
        isStarting = true
        TTAdSdk.init(context.applicationContext, TTAdConfig.Builder().appId(APP_ID).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() = onStarted(true)
            override fun fail(code: Int, msg: String?) = onStarted(false)
        })
    }

    private fun onStarted(success: Boolean) {
        isStarting = false
        isInit = true
        isSuccess = success
        listeners.forEach { if (success) it.onInitSuccess() else it.onInitFailed() }
    }

    fun addListener(listener: OnAdSdkInitListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnAdSdkInitListener) {
        listeners.remove(listener)
    }
}
