/*
 * Tests the heart-insight screen under Robolectric. The first test taps start, matches both shown
 * hexagrams to the loaded table by poem, and checks that back returns to the start fragment. The
 * others check that the 64 hexagrams have distinct figures and numbers 1 to 64, check the
 * coin-to-line rule of AnalyticsGuaUtils, and check that HexagramValue comes back equal from a
 * Parcel. Hexagram data loads on another thread, so the tests wait with awaitHexagrams or load it
 * directly.
 */
package com.syvavan.sleep

import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.syvavan.sleep.thinking.AnalyticsGuaUtils
import com.syvavan.sleep.thinking.HeartInsightActivity
import com.syvavan.sleep.thinking.HexagramManager
import com.syvavan.sleep.thinking.HexagramValue
import com.syvavan.sleep.thinking.fragment.HeartInsightResultFragment
import com.syvavan.sleep.thinking.fragment.HeartInsightStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class HeartInsightActivityTest : AppTest() {
    /**
     * Whichever fragment sits in heartInsightContainer now, used to tell the start stage from the
     * result stage.
     */
    private fun HeartInsightActivity.fragment() = supportFragmentManager.findFragmentById(R.id.heartInsightContainer)

    private fun HeartInsightActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun castShowsMainAndChangedHexagramsAndBackReturns() {
        val insight = launch<HeartInsightActivity>()
        awaitHexagrams()
        val hexagrams = HexagramManager.getInstance().getAllHexagrams()

        insight.findViewById<View>(R.id.startButton).performClick()
        idle()

        assertTrue(insight.fragment() is HeartInsightResultFragment)
        // single both finds the hexagram whose poem is shown and fails if none or more than one
        // share that poem.
        val main = hexagrams.single { it.poem == insight.text(R.id.mainHexagramPoem) }
        val changed = hexagrams.single { it.poem == insight.text(R.id.transformedHexagramPoem) }
        assertEquals(main.inspiration, insight.text(R.id.mainHexagramInspiration))
        assertEquals(changed.inspiration, insight.text(R.id.transformedHexagramInspiration))
        assertEquals(insight.getString(R.string.transformed_hexagram), insight.text(R.id.transformedHexagramTitle))

        insight.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(insight.fragment() is HeartInsightStartFragment)
    }

    @Test
    fun everyCastFindsItsOwnHexagram() {
        // No activity is launched here, so the data is loaded directly on the test thread.
        kotlinx.coroutines.runBlocking { HexagramManager.getInstance().loadHexagramsData(SleepApplication.getAppContext()) }
        val hexagrams = HexagramManager.getInstance().getAllHexagrams()
        // Joining upper and low gives each hexagram's six-line figure; 64 distinct figures means
        // every cast maps to exactly one hexagram.
        val figures = hexagrams.map { it.value.upper + it.value.low }.toSet()
        assertEquals(64, figures.size)
        assertEquals((1..64).toList(), hexagrams.map { it.number }.sorted())
    }

    @Test
    fun coinsGiveLinesAndOldLinesChange() {
        val groups = listOf(
            listOf(true, true, true), listOf(false, false, false), listOf(true, false, false),
            listOf(true, true, false), listOf(false, true, false), listOf(false, true, true)
        )
        // Worked from the asserts: three true coins give a true line that becomes false in the
        // changed hexagram, and three false coins give false becoming true. One true coin
        // (true,false,false or false,true,false) gives an unchanging false line, and two true
        // coins give an unchanging true line.
        val (main, changed) = AnalyticsGuaUtils.generateHexagram(groups.flatten())
        assertEquals(listOf(true, false, false, true, false, true), main)
        assertEquals(listOf(false, true, false, true, false, true), changed)
        // Eighteen coins, six groups of three, are accepted above; seventeen are rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AnalyticsGuaUtils.generateHexagram(List(17) { true }) }
    }

    @Test
    fun hexagramValueSurvivesAParcel() {
        val value = HexagramValue(listOf(true, false, true), listOf(false, false, true))
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0)
        assertEquals(value, HexagramValue.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
