// Stand-in for the Pangle ad SDK, which no registry here serves: just the members this app calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {}

    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
