/*
 * Single completion callback, which SleepActivity implements to release its own music.
 */
package com.syvavan.sleep.sleep

interface CompleteListener {
    fun onComplete()
}
