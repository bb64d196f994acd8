/*
 * Runs a sleep session countdown screen. Once the view exists, it starts the view model's session
 * with the "duration" argument, or 10 when that argument is absent, then renders the remaining
 * time as mm:ss. When the completion flag turns true, it notifies the hosting activity and swaps
 * in the completion screen. The binding is valid only between onCreateView and onDestroyView.
 */
package com.syvavan.sleep.sleep.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentSleepSessionBinding
import com.syvavan.sleep.sleep.CompleteListener
import com.syvavan.sleep.sleep.viewmodel.SleepSessionViewModel

class SleepSessionFragment : Fragment() {

    private var _binding: FragmentSleepSessionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: SleepSessionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSleepSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 启动会话
        val duration = arguments?.getInt("duration", 10) ?: 10
        // This runs on every view creation, including when the view is recreated.
        viewModel.startSession(duration)

        // 观察状态
        observeViewModel()
    }

    private fun observeViewModel() {
        // 剩余时间
        viewModel.remainingTime.observe(viewLifecycleOwner) { millis ->
            val minutes = millis / (1000 * 60)
            // For example, 125000 ms gives 2 minutes and 5 seconds, shown as "02:05".
            val seconds = (millis % (1000 * 60)) / 1000
            binding.timerText.text = String.format("%02d:%02d", minutes, seconds)
        }


        // 完成状态
        viewModel.isCompleted.observe(viewLifecycleOwner) { completed ->
            if (completed) {
                (requireActivity() as? CompleteListener)?.onComplete()
                // This only happens when the flag is true. A false value leaves the screen
                // unchanged.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.sleepContainer, SleepCompletionFragment())
                    .commit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment holding the destroyed view.
        _binding = null
    }
}
