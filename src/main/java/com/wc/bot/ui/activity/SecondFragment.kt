/*
 * Sample fragment that inflates its view binding and, when its button is tapped, navigates through
 * a Navigation action to the first fragment. The binding exists only between onCreateView and
 * onDestroyView and is set to null afterwards, so the fragment keeps no views once they are
 * destroyed.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.wc.bot.app.R
import com.wc.bot.app.databinding.FragmentSecondBinding

/**
 * 示例Fragment2
 */
class SecondFragment : Fragment() {

    private var _binding: FragmentSecondBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSecond.setOnClickListener {
            // The action id must be valid from the current destination in the nav graph; otherwise
            // navigate throws.
            findNavController().navigate(R.id.action_SecondFragment_to_FirstFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
