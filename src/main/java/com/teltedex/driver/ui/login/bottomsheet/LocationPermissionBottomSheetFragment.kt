/*
 * Shows a bottom sheet about location permission that cannot be cancelled. It closes either
 * through the action handed to f_2.L or once both location permissions are granted. onCreateView
 * inflates the layout and builds b_2 from seven child views, throwing a NullPointerException that
 * names the first one not found. onViewCreated then uses that stored binding, so it must run after
 * a successful onCreateView.
 */
package com.teltedex.driver.ui.login.bottomsheet

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionBottomSheetFragment(val dismissAction: () -> Unit = {}) :
  Hilt_LocationPermissionBottomSheetFragment() {

  // Stays null until onCreateView has found every view; onViewCreated registers nothing while it
  // is null.
  var binding: b_2? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    val view = inflater.inflate(R.layout.fragment_location_permission_bottom_sheet, container, false)
    // Tracks the id of the view being looked up, so a failure names the missing view
    var missingId = R.id.clEnableLocation
    // Each lookup runs only after the previous one returned non-null, and missingId is set just
    // before it, so a null result leaves missingId on that view: if tvPleaseGoTO is absent, the
    // message names tvPleaseGoTO.
    val clEnableLocation = n4_2.t(view, R.id.clEnableLocation) as ConstraintLayout?
    if (clEnableLocation != null) {
      missingId = R.id.ivIcon
      val ivIcon = n4_2.t(view, R.id.ivIcon) as AppCompatImageView?
      if (ivIcon != null) {
        missingId = R.id.ivLocation
        val ivLocation = n4_2.t(view, R.id.ivLocation) as AppCompatImageView?
        if (ivLocation != null) {
          missingId = R.id.tvEnableLocation
          val tvEnableLocation = n4_2.t(view, R.id.tvEnableLocation) as MaterialTextView?
          if (tvEnableLocation != null) {
            missingId = R.id.tvNeedYourLocation
            val tvNeedYourLocation = n4_2.t(view, R.id.tvNeedYourLocation) as MaterialTextView?
            if (tvNeedYourLocation != null) {
              missingId = R.id.tvPleaseGoTO
              val tvPleaseGoTo = n4_2.t(view, R.id.tvPleaseGoTO) as MaterialTextView?
              if (tvPleaseGoTo != null) {
                missingId = R.id.tvWeNeed
                val tvWeNeed = n4_2.t(view, R.id.tvWeNeed) as MaterialTextView?
                if (tvWeNeed != null) {
                  // The inflated root must itself be a ConstraintLayout for this cast to succeed.
                  val newBinding = b_2(
                    view as ConstraintLayout, clEnableLocation, ivIcon, ivLocation,
                    tvEnableLocation, tvNeedYourLocation, tvPleaseGoTo, tvWeNeed, 4
                  )
                  binding = newBinding
                  return newBinding.b as ConstraintLayout
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onResume() {
    super.onResume()
    // Both fine and coarse permission must be granted; coarse alone keeps the sheet open. This is
    // checked on each resume, so the sheet also closes once permission arrives while it was
    // paused.
    if ((ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED)
    ) {
      // This path does not run dismissAction.
      dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setCancelable(false)
    binding?.let {
      // dismissAction runs before dismiss, falling back to the default no-op when none was passed.
      f_2.L(it.c as ConstraintLayout) {
        dismissAction()
        dismiss()
      }
    }
  }
}
