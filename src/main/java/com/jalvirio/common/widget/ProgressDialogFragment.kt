/*
 * A DialogFragment that shows one string resource passed in through its arguments. show() stores
 * the message id and the cancelable flag, then adds the fragment under a fixed tag, and
 * onCreateView reads the id back when the view is inflated.
 */
package com.jalvirio.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvirio.common.databinding.FragmentProgressDialogBinding

/** The loading dialog of the base screens: one line of text, shown while a request runs. */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProgressDialogBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was shown through the plain show(manager, tag)
        // rather than show(manager, message, cancelable); keeping the id in arguments lets it
        // survive recreation.
        binding.tvMessage.setText(requireArguments().getInt(KEY_MESSAGE))
        return binding.root
    }

    fun show(manager: FragmentManager, @StringRes message: Int, cancelable: Boolean) {
        arguments = Bundle().apply { putInt(KEY_MESSAGE, message) }
        isCancelable = cancelable
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "ProgressDialogFragment"
        private const val KEY_MESSAGE = "message"

        fun newInstance() = ProgressDialogFragment()
    }
}
