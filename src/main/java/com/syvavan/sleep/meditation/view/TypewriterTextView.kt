/*
 * Types multi-line text one character at a time on the main thread, adding each line below what is
 * already shown. Each line runs in a coroutine job. When a line finishes, the job waits
 * delayBetweenLines and then calls animateNextLine, which launches the next job and stores it in
 * textJob. animateText, reset and detachment cancel the job held in textJob.
 */
package com.syvavan.sleep.meditation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TypewriterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var currentLineIndex = 0
    /**
     * Milliseconds per character: a 20-character line at 50 ms takes about 1000 ms.
     */
    private var speed = 50L
    private var delayBetweenLines = 500L
    private var isAnimating = false
    private var textJob: Job? = null

    /**
     * The view is not cleared here, so the first line continues after any text already shown; call
     * reset first for a fresh start.
     */
    fun animateText(text: String, speed: Long = 50L, delayBetweenLines: Long = 500L) {
        this.speed = speed
        this.delayBetweenLines = delayBetweenLines
        textJob?.cancel()
        currentLineIndex = 0
        isAnimating = true

        val lines = text.split("\n")
        animateNextLine(lines)
    }

    private fun animateNextLine(lines: List<String>) {
        if (currentLineIndex >= lines.size) {
            isAnimating = false
            return
        }

        val currentLine = lines[currentLineIndex]
        // Starts from the text on screen so earlier lines stay visible.
        var displayedText = this@TypewriterTextView.text.toString()
        
        // Add new line if this is not the first line
        if (currentLineIndex > 0) {
            displayedText += "\n"
        }

        // Dispatchers.Main keeps the text setter on the UI thread. The new scope is not tied to
        // the view, so stopping relies on cancelling textJob.
        textJob = CoroutineScope(Dispatchers.Main).launch {
            for (char in currentLine) {
                displayedText += char
                this@TypewriterTextView.text = displayedText
                delay(speed)
            }

            currentLineIndex++
            
            if (currentLineIndex < lines.size) {
                delay(delayBetweenLines)
                // Launches the next line's job, which replaces textJob from inside the running
                // one.
                animateNextLine(lines)
            }
        }
    }

    /**
     * Cancels typing, clears the text and rewinds to the first line.
     */
    fun reset() {
        textJob?.cancel()
        currentLineIndex = 0
        isAnimating = false
        text = ""
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textJob?.cancel()
    }
}
