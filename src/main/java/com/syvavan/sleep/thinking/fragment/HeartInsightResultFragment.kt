/*
 * Shows the result of a reading, with a title, poem and inspiration for the main hexagram and for
 * its transformed hexagram. It must be built with newInstance, which puts both hexagrams into the
 * arguments Bundle. onViewCreated reads them back and fills the view binding, which exists only
 * between onCreateView and onDestroyView.
 */
package com.syvavan.sleep.thinking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.FragmentHeartInsightResultBinding
import com.syvavan.sleep.thinking.Hexagram

class HeartInsightResultFragment : Fragment() {
    private var _binding: FragmentHeartInsightResultBinding? = null
    /**
     * This throws if it is used outside the onCreateView to onDestroyView window, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private lateinit var mainHexagram: Hexagram
    private lateinit var transformedHexagram: Hexagram

    companion object {
        private const val ARG_MAIN_HEXAGRAM = "main_hexagram"
        private const val ARG_TRANSFORMED_HEXAGRAM = "transformed_hexagram"

        fun newInstance(mainHexagram: Hexagram, transformedHexagram: Hexagram): HeartInsightResultFragment {
            val fragment = HeartInsightResultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_MAIN_HEXAGRAM, mainHexagram)
                putParcelable(ARG_TRANSFORMED_HEXAGRAM, transformedHexagram)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHeartInsightResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        arguments?.let {
            // The !! fails fast if a hexagram argument is missing. If arguments itself is null,
            // the lateinit fields stay unset and the reads below throw instead.
            mainHexagram = it.getParcelable(ARG_MAIN_HEXAGRAM)!!
            transformedHexagram = it.getParcelable(ARG_TRANSFORMED_HEXAGRAM)!!
        }

        // 显示主卦和变卦
        binding.mainHexagramTitle.text = getString(R.string.main_hexagram)
        binding.mainHexagramPoem.text = mainHexagram.poem
        binding.mainHexagramInspiration.text = mainHexagram.inspiration

        binding.transformedHexagramTitle.text = getString(R.string.transformed_hexagram)
        binding.transformedHexagramPoem.text = transformedHexagram.poem
        binding.transformedHexagramInspiration.text = transformedHexagram.inspiration
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to a destroyed view hierarchy
        // while the fragment instance outlives it.
        _binding = null
    }
}
