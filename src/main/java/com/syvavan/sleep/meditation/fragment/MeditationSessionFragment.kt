/*
 * Runs a timed meditation screen: it reads a duration argument, starts the view model's session
 * with it, starts the breathing and poem animations and wires the pause button to toggle pause.
 * Observers then show the remaining milliseconds as mm:ss, pause or resume both animations and
 * swap the button icon. When the session completes, the container is replaced with the completion
 * fragment. The binding exists only between onCreateView and onDestroyView.
 */
package com.syvavan.sleep.meditation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentMeditationSessionBinding
import com.syvavan.sleep.meditation.viewmodel.MeditationSessionViewModel

class MeditationSessionFragment : Fragment() {

    private var _binding: FragmentMeditationSessionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: MeditationSessionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeditationSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 获取传递的时长参数
        val duration = arguments?.getInt("duration", 5) ?: 5
        // If there are no arguments or no "duration" key, the session gets 5.
        viewModel.startSession(duration)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // 开始呼吸动画
        binding.breathingCircle.startBreathing()
        
        // 开始诗词动画
        binding.poemText.startAnimation(getString(R.string.meditation_poem))
        
        // 设置暂停按钮
        binding.pauseButton.setOnClickListener {
            viewModel.togglePause()
        }
    }

    private fun observeViewModel() {
        // 观察剩余时间
        viewModel.remainingTime.observe(viewLifecycleOwner) { time ->
            val minutes = time / (60 * 1000)
            // For example, 125000 ms gives minutes 2 and seconds 5, which shows as "02:05".
            val seconds = (time % (60 * 1000)) / 1000
            binding.timeText.text = String.format("%02d:%02d", minutes, seconds)
        }

        // 观察暂停状态
        viewModel.isPaused.observe(viewLifecycleOwner) { isPaused ->
            if (isPaused) {
                binding.breathingCircle.pause()
                binding.poemText.pause()
                binding.pauseButton.setImageResource(R.drawable.ic_play)
            } else {
                binding.breathingCircle.resume()
                binding.poemText.resume()
                binding.pauseButton.setImageResource(R.drawable.ic_pause)
            }
        }

        // 观察完成状态
        viewModel.isCompleted.observe(viewLifecycleOwner) { isCompleted ->
            if (isCompleted) {
                // commitAllowingStateLoss lets the switch happen even after state is saved, but
                // the transaction may then be lost on restore.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.meditationContainer, MeditationCompletionFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, since the fragment can outlive its view.
        _binding = null
    }
}
