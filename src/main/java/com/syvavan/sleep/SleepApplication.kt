/*
 * Keeps a static handle to the application and starts the ad SDK at launch, but only after privacy
 * consent has been recorded.
 */
package com.syvavan.sleep

import android.app.Application
import android.content.Context
import com.syvavan.sleep.ad.AdSdk
import com.syvavan.sleep.utils.SharedPreferencesManager

class SleepApplication : Application() {


    companion object {
        /**
         * Set in onCreate, so getInstance or getAppContext called before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance : SleepApplication

        fun getInstance(): SleepApplication {
            return instance
        }

        fun getAppContext() : Context {
            return instance.applicationContext
        }
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        // Preferences must be initialized first because the consent check below reads from them.
        SharedPreferencesManager.getInstance().initialize(this)
        //判断是否点击了同意
        if (SharedPreferencesManager.getInstance().isPrivacyAgreed()) {
            //初始化广告SDK
            initAdSdk()
        }
    }

    private fun  initAdSdk() {
        AdSdk.init(this)
    }
}
