/*
 * Runs the start screen of a reading. It animates a guide text, and when the start button is
 * tapped it simulates a coin toss and turns the result into main and transformed line patterns. It
 * then matches each pattern against the hexagrams in HexagramManager and passes both to
 * HeartInsightActivity. This fragment never loads the manager's data itself, so the data must
 * already be loaded; otherwise the lookup throws and the catch only logs the error.
 */
package com.syvavan.sleep.thinking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentHeartInsightStartBinding
import com.syvavan.sleep.thinking.AnalyticsGuaUtils
import com.syvavan.sleep.thinking.HeartInsightActivity
import com.syvavan.sleep.thinking.Hexagram
import com.syvavan.sleep.thinking.HexagramManager
import kotlinx.coroutines.launch

class HeartInsightStartFragment : Fragment() {
    private var _binding: FragmentHeartInsightStartBinding? = null
    private val binding get() = _binding!!
    private lateinit var hexagramManager: HexagramManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHeartInsightStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        hexagramManager = HexagramManager.getInstance()

        binding.startButton.setOnClickListener {
            generateInsight()
        }

        binding.guideText.animateText(
            getString(R.string.guide_text),
            120L,
            900L
        )
    }

    private fun generateInsight() {
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                // 使用 AnalyticsGuaUtils 生成随机结果
                val randomResults = AnalyticsGuaUtils.generateRandomCoinTossResult()
                
                // 使用生成的结果计算卦象
                val (mainLines, transformedLines) = AnalyticsGuaUtils.generateHexagram(randomResults)
                
                // 计算主卦和变卦
                val mainUpperTrigrams = mainLines.subList(0, 3)
                val mainLowerTrigrams = mainLines.subList(3, 6)
                val transformedUpperTrigrams = transformedLines.subList(0, 3)
                val transformedLowerTrigrams = transformedLines.subList(3, 6)

                val mainHexagram = findHexagram(mainUpperTrigrams, mainLowerTrigrams)
                // The same matching is applied to both patterns, so when no line changes both
                // results can be the same entry.
                val transformedHexagram = findHexagram(transformedUpperTrigrams, transformedLowerTrigrams)

                // 通知 Activity 切换到结果页面
                (activity as? HeartInsightActivity)?.showResult(mainHexagram, transformedHexagram)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun findHexagram(
        upperTrigrams: List<Boolean>,
        lowerTrigrams: List<Boolean>
    ): Hexagram {
        // Matching uses list equality on both trigrams, so order and length must agree with the
        // parsed JSON values. With no match a random hexagram is returned, and an empty list makes
        // random() throw.
        return hexagramManager.getAllHexagrams().find { hexagram ->
            hexagram.value.upper == upperTrigrams && hexagram.value.low == lowerTrigrams
        } ?: hexagramManager.getAllHexagrams().random()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here, so the click handler must not touch it after the view is
        // gone.
        _binding = null
    }
}
