/*
 * Runs a countdown starting at 3 on its view and, when it ends, replaces itself in the activity's
 * meditationContainer with a MeditationSessionFragment. The "duration" argument it received is
 * copied into the new fragment's arguments, so the chosen length carries from the screen that
 * opened the countdown to the session.
 */
package com.syvavan.sleep.meditation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentMeditationCountdownBinding
import com.syvavan.sleep.meditation.viewmodel.MeditationViewModel

class MeditationCountdownFragment : Fragment() {

    private var _binding: FragmentMeditationCountdownBinding? = null
    private val binding get() = _binding!!

    private val viewModel: MeditationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeditationCountdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCountdown()
    }

    private fun setupCountdown() {
        // The lambda runs when the countdown finishes; starting it from onViewCreated ensures
        // binding is already set.
        binding.countdownView.startCountdown(3) {
            // Falls back to 5 both when there is no arguments bundle and when the key is missing
            // from it.
            val duration = arguments?.getInt("duration", 5) ?: 5

            // 替换为 SessionFragment 并传递参数
            val sessionFragment = MeditationSessionFragment().apply {
                arguments = Bundle().apply {
                    putInt("duration", duration)
                }
            }

            // commitAllowingStateLoss lets the switch go through even if the countdown ends after
            // the activity has saved its state, where a plain commit would throw.
            parentFragmentManager.beginTransaction()
                .replace(R.id.meditationContainer, sessionFragment)
                .commitAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
