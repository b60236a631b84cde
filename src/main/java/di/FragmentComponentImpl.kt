package di

import app.di.ActivityComponent
import com.bs.scannermodule.bottomsheet.BottomSheetEntryPoint
import com.bs.scannermodule.fragment.FragmentBindingSource
import com.bs.scannermodule.fragment.FragmentCallbacks
import com.bs.scannermodule.fragment.FragmentComponentBuilder
import com.bs.scannermodule.fragment.FragmentFactory
import com.bs.scannermodule.fragment.FragmentResultSink
import com.bs.scannermodule.fragment.FragmentViewHolder
import com.bs.scannermodule.fragment.ScanQrFragmentComponent
import com.bs.scannermodule.fragment.ScanSerialFragmentComponent
import com.teltedex.driver.ui.account.AccountFragmentEntryPoint
import com.teltedex.driver.ui.customerSupport.CustomerSupportEntryPoint
import com.teltedex.driver.ui.driverLedger.WalletLedgerEntryPoint
import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheetEntryPoint
import com.teltedex.driver.ui.home.HomeDashboardEntryPoint
import com.teltedex.driver.ui.leaveCalender.LeaveFragmentEntryPoint
import com.teltedex.driver.ui.resetPassword.ResetPasswordEnterOtpEntryPoint
import injection.LocationPermissionBottomSheetEntryPoint

/**
 * The component a Hilt fragment's component manager hands out: the fragments' entry points are
 * cast from it, and the scanner fragments take their detectors and camera sources from the
 * component of the activity they are attached to.
 */
class FragmentComponentImpl(@JvmField val activityComponent: ActivityComponent) : AccountFragmentEntryPoint,
    BottomSheetEntryPoint, CustomerSupportEntryPoint, DriverLeadBottomSheetEntryPoint, FragmentBindingSource,
    FragmentCallbacks, FragmentComponentBuilder, FragmentFactory, FragmentResultSink, FragmentViewHolder,
    HomeDashboardEntryPoint, LeaveFragmentEntryPoint, LocationPermissionBottomSheetEntryPoint,
    ResetPasswordEnterOtpEntryPoint, ScanQrFragmentComponent, ScanSerialFragmentComponent, WalletLedgerEntryPoint
