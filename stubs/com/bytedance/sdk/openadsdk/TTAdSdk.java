// Stand-in for the Pangle ad SDK, which no registry here serves: just the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in entry point: start() reports success on the main thread once init() has run, and
 * every ad load reports "no ad".
 */
public final class TTAdSdk {
    /** Code the loads report: no ad to fill the slot. */
    public static final int NO_AD = 20001;

    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        boolean ready = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "init not called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                if (listener != null) {
                    listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad"));
                }
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }
        };
    }
}
