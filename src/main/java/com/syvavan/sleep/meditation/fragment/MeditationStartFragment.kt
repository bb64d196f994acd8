/*
 * Lets the user pick a meditation length and then opens the countdown screen. The three preset
 * buttons and a 1–60 minute picker dialog all call the view model's selectDuration. observeState
 * then applies the resulting state to the button highlights and the custom-duration label, so the
 * screen follows the state rather than the clicks. Starting replaces this fragment in
 * meditationContainer with the countdown fragment and passes the selected duration under the
 * "duration" key. The binding exists only from onCreateView to onDestroyView, so every access goes
 * through the nullable binding.
 */
package com.syvavan.sleep.meditation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentMeditationStartBinding
import com.syvavan.sleep.meditation.dialog.CustomDurationDialog
import com.syvavan.sleep.meditation.viewmodel.MeditationViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MeditationStartFragment : Fragment() {

    private var _binding: FragmentMeditationStartBinding? = null
    /**
     * Nullable getter, so calls made after onDestroyView do nothing instead of throwing.
     */
    private val binding get() = _binding
    private val viewModel: MeditationViewModel by viewModels()

    // 广告弹窗
    private var rewardAdDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMeditationStartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        observeState()
    }

    private fun setupViews() {
        binding?.apply {
            // 时长选择
            duration5Button.setOnClickListener { viewModel.selectDuration(5) }
            duration10Button.setOnClickListener { viewModel.selectDuration(10) }
            duration15Button.setOnClickListener { viewModel.selectDuration(15) }
            customDurationButton.setOnClickListener { showCustomDurationDialog() }

            // 开始冥想
            startButton.setOnClickListener { startMeditation() }

            // 引导文案逐字显示
            introText.animateText(
                text = getString(R.string.meditation_intro),
                speed = 120L,
                delayBetweenLines = 900L
            )
        }
    }

    /**
     * 显示自定义时长弹窗
     */
    private fun showCustomDurationDialog() {
        // Every whole minute from 1 to 60 is offered, and the current selection is passed to the
        // dialog as well.
        val durations = (1..60).toList()
        val currentDuration = viewModel.state.value.selectedDuration
        // The callback sets the label directly. The state collector will also call
        // updateCustomDurationText with the same value, so both calls give the same result.
        val dialog = CustomDurationDialog(
            requireContext(),
            durations,
            currentDuration
        ) { selectedDuration ->
            // 1. 选择时长
            viewModel.selectDuration(selectedDuration)
            // 2. 更新界面展示
            updateCustomDurationText(selectedDuration)
        }
        // 设置弹窗宽度（占屏幕 90%）
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * 更新自定义时长展示文本
     */
    private fun updateCustomDurationText(duration: Int) {
        // 非预设时长时显示
        val isDefaultDuration = duration in listOf(5, 10, 15)
        // Example: picking 20 shows the current_duration text formatted with 20, while picking 10
        // hides the label and the 10 button is highlighted instead.
        if (!isDefaultDuration) {
            binding?.customDurationText?.text = getString(R.string.current_duration, duration)
            binding?.customDurationText?.visibility = View.VISIBLE
        } else {
            // 预设时长时隐藏文本
            binding?.customDurationText?.visibility = View.GONE
        }
    }

    private fun startMeditation() {
        val countdownFragment = MeditationCountdownFragment().apply {
            arguments = Bundle().apply {
                // Read from state.value at click time, so it holds whatever the last
                // selectDuration produced.
                putInt("duration", viewModel.state.value.selectedDuration)
            }
        }
        // commitAllowingStateLoss lets the replace run even after the state is saved, but the
        // transaction may then be lost on restore.
        parentFragmentManager.beginTransaction()
            .replace(R.id.meditationContainer, countdownFragment)
            .commitAllowingStateLoss()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older state when a newer one arrives. Each
            // emission recomputes all three flags, so exactly one preset is selected, or none for
            // a custom value such as 20.
            viewModel.state.collectLatest { state ->
                binding?.apply {
                    duration5Button.isSelected = state.selectedDuration == 5
                    duration10Button.isSelected = state.selectedDuration == 10
                    duration15Button.isSelected = state.selectedDuration == 15
                }

                updateCustomDurationText(state.selectedDuration)

                // This replace creates the countdown fragment without any arguments.
                if (state.showCountdown) {
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.meditationContainer, MeditationCountdownFragment())
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardAdDialog?.dismiss()
        rewardAdDialog = null
        // Dropping the binding releases the view hierarchy, and later binding?.… calls do nothing.
        _binding = null
    }
}
