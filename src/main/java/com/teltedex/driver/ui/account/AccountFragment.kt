/*
 * Shows the account screen as a fragment whose whole UI is Compose content, with no XML layout.
 * onCreate records whether the host is ProfileActivity. onViewCreated builds an AlertDialog and
 * observes logoutResult, passing each value to AccountEventHandler. Because the dialog is created
 * there, setDialogVisible works only after the view exists.
 */
package com.teltedex.driver.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.j_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.teltedex.driver.ui.profile.ProfileActivity
import com.teltedex.driver.ui.profile.ProfileActivityHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    lateinit var dialog: AlertDialog
    lateinit var builder: j_2
    /**
     * The host, set on create: ProfileActivity, or a null activity where another activity (the
     * main screen's account tab) shows this fragment.
     */
    lateinit var profileSource: ProfileActivityHolder
    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null instead of throwing when another activity hosts the fragment.
        profileSource = ProfileActivityHolder(activity as? ProfileActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AccountScreenContent(this@AccountFragment, AccountScreenContent.RENDER_PROFILE).render()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        builder = j_2(requireContext())
        builder.g()
        builder.f()
        dialog = builder.d()
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. A
        // recreated view registers a fresh observer instead of piling up old ones.
        viewModel.logoutResult.observe(viewLifecycleOwner) {
            AccountEventHandler(this, 0).invoke(it)
        }
    }

    /**
     * dialog is lateinit and is assigned in onViewCreated, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setDialogVisible(visible: Boolean) {
        if (visible) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }
    companion object {
    }
}
