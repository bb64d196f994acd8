/*
 * Shows the completion screen, inflating its layout in onCreateView and dropping the binding in
 * onDestroyView so the view is not held after it is destroyed.
 */
package com.syvavan.sleep.meditation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvavan.sleep.databinding.FragmentMeditationCompletionBinding

class MeditationCompletionFragment : Fragment() {

    private var _binding: FragmentMeditationCompletionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeditationCompletionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
