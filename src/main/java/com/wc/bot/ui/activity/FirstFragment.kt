/*
 * Fragment in a navigation graph whose single button moves to the second fragment. Its view
 * binding is created in onCreateView and dropped in onDestroyView.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.wc.bot.app.R
import com.wc.bot.app.databinding.FragmentFirstBinding

/**
 * A simple [Fragment] subclass that navigates to the second fragment.
 */
class FirstFragment : Fragment() {

    /**
     * Nullable backing field so the binding can be released while the fragment object lives on;
     * the binding getter throws if used outside the view's lifetime.
     */
    private var _binding: FragmentFirstBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonFirst.setOnClickListener {
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected.
        _binding = null
    }
}
