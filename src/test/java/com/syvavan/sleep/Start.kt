package com.syvavan.sleep

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (README): launches the manifest's launcher activity, follows
 * the screens it opens until one stays, and writes a PNG of that screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        // Host set-up: Robolectric's MediaPlayer needs media info before it can prepare a source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = launch(next)
        }
        println("Start: ${activity.javaClass.simpleName}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
}
