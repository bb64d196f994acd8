/*
 * Singleton exposing one constant boolean flag.
 */
package com.syvavan.sleep.ad

object AdManager {
    /**
     * Declared val, so it always stays false.
     */
    val showAd = false
}
