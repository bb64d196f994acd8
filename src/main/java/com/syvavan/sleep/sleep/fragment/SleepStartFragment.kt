/*
 * Shows the sleep setup screen, where the user picks a session length from three preset buttons or
 * from a dialog listing 1 to 60, then swaps in the session screen with that length. Clicks only
 * write the choice to SleepViewModel. A coroutine collecting its state redraws the preset
 * highlights and the custom-duration label, so the view mirrors state rather than tracking it. The
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.syvavan.sleep.sleep.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentSleepStartBinding
import com.syvavan.sleep.meditation.dialog.CustomDurationDialog
import com.syvavan.sleep.sleep.viewmodel.SleepViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SleepStartFragment : Fragment() {
    private var _binding: FragmentSleepStartBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SleepViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSleepStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
    }

    private fun setupViews() {
        // Duration buttons
        binding.duration10Button.setOnClickListener { viewModel.selectDuration(10) }
        binding.duration15Button.setOnClickListener { viewModel.selectDuration(15) }
        binding.duration20Button.setOnClickListener { viewModel.selectDuration(20) }

        // 自定义弹窗逻辑
        binding.customDurationButton.setOnClickListener { showCustomDurationDialog() }

        // Start button
        binding.startButton.setOnClickListener {

            // Read at click time, so the session gets whatever the last selectDuration call
            // stored, whether it came from a preset or from the dialog.
            val currentDuration = viewModel.state.value.selectedDuration

            val sleepSessionFragment = SleepSessionFragment().apply {
                arguments = Bundle().apply {
                    // The session screen receives the minutes under the "duration" key of its
                    // arguments.
                    putInt("duration", currentDuration)
                }
            }

            // Replace removes this fragment from sleepContainer, and with no back-stack entry,
            // Back does not return here.
            parentFragmentManager.beginTransaction().replace(R.id.sleepContainer, sleepSessionFragment)
                .commit()

        }

        // Intro text animation
        binding.introText.animateText(
            getString(R.string.sleep_intro_poem),
            speed = 120L,
            delayBetweenLines = 900L
        )
    }

    private fun showCustomDurationDialog() {
        // Gives 60 options, from 1 to 60 minutes inclusive.
        val customDurationOptions = (1..60).toList()

        val currentDuration = viewModel.state.value.selectedDuration

        val dialog = CustomDurationDialog(
            context = requireContext(),
            durations = customDurationOptions,
            currentDuration = currentDuration,
            onDurationSelected = { duration ->
                // 更新ViewModel中的自定义时长
                viewModel.selectDuration(duration)
                // 更新自定义时长文本
                updateCustomDurationText(duration)
            }
        )

        // 设置弹窗宽度为屏幕宽度的90%
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.show()
    }

    private fun updateCustomDurationText(duration: Int) {
        val standardDurations = listOf(10, 15, 20)
        // For example, 25 shows the label with 25, while 15 hides it because the 15 preset button
        // is already highlighted.
        if (duration !in standardDurations) {
            binding.customDurationText.text = getString(R.string.current_duration, duration)
            binding.customDurationText.visibility = View.VISIBLE
        } else {
            binding.customDurationText.visibility = View.GONE
        }
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle, so it stops before onDestroyView clears the
        // binding that the collector writes to.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                // Update duration button selection
                binding.duration10Button.isSelected = state.selectedDuration == 10
                binding.duration15Button.isSelected = state.selectedDuration == 15
                binding.duration20Button.isSelected = state.selectedDuration == 20
                updateCustomDurationText(state.selectedDuration)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }
}
