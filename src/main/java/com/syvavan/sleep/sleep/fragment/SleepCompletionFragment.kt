/*
 * Shows the final step of a sleep session, whose button closes the activity that hosts it. The
 * binding exists only between onCreateView and onDestroyView, and the binding getter must not be
 * read outside that window.
 */
package com.syvavan.sleep.sleep.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvavan.sleep.databinding.FragmentSleepCompletionBinding

class SleepCompletionFragment : Fragment() {

    private var _binding: FragmentSleepCompletionBinding? = null
    /**
     * The !! makes any read before onCreateView or after onDestroyView throw NullPointerException
     * rather than touch a dead view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        _binding = FragmentSleepCompletionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 完成后关闭睡眠页面
        binding.completeButton.setOnClickListener { requireActivity().finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the reference is
        // dropped with the view.
        _binding = null
    }
}
