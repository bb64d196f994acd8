/*
 * Shows a titleless dialog with a NumberPicker preset to currentDuration; confirm passes the
 * picked number to onDurationSelected and closes, cancel just closes.
 */
package com.syvavan.sleep.meditation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.NumberPicker
import android.widget.TextView
import com.syvavan.sleep.R

class CustomDurationDialog(
    context: Context,
    private val durations: List<Int>,
    private val currentDuration: Int,
    private val onDurationSelected: (Int) -> Unit
) : Dialog(context) {

    private lateinit var numberPicker: NumberPicker
    private lateinit var confirmButton: TextView
    private lateinit var cancelButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_custom_duration)
        // 初始化视图
        numberPicker = findViewById(R.id.durationPicker)
        confirmButton = findViewById(R.id.confirmButton)
        cancelButton = findViewById(R.id.cancelButton)

        // The range runs from the first to the last entry, so durations must be non-empty and
        // ascending, and every integer in between is selectable, not only listed ones: with [5,
        // 10, 30] the user can pick 5 through 30.
        numberPicker.minValue = durations.first()
        numberPicker.maxValue = durations.last()
        numberPicker.value = currentDuration

        confirmButton.setOnClickListener {
            // The value is read at tap time, and the callback runs before dismiss.
            onDurationSelected(numberPicker.value)
            dismiss()
        }
        cancelButton.setOnClickListener { dismiss() }
    }
}
