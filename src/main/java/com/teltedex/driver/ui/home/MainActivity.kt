/*
 * Hosts the driver app's main screen. onCreate inflates the layout and builds a navigation graph
 * in code, keeping the bottom bar and the graph in step both ways. It then wires the header and
 * the LiveData observers, starts the update banner, asks for location, fetches driver info and
 * updates, and follows any ticket or call-to-action extras. onLocationReady reports the app
 * version with the stored position and starts the location service. handleCta routes server calls
 * to action to an activity, a graph destination, a tab, the dialer or a URL. The terms and
 * announcement dialogs are held in fields so that only one of each shows.
 */
package com.teltedex.driver.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.camera2.internal.g_2
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.factory.ViewModelFactory
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.location.b_2
import com.bs.cards.model.AnnouncementData
import com.teltedex.driver.MainAppViewModel
import com.teltedex.driver.R
import com.teltedex.driver.androidService.LocationService
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.databinding.ActivityMainBinding
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.customerSupport.MultiCaseComposable
import com.teltedex.driver.ui.driverlead.InjectableActivity
import com.teltedex.driver.ui.feedback.FeedbackViewModel
import com.teltedex.driver.ui.feedback.TicketFeedbackDialog
import com.teltedex.driver.utils.LocationStore
import com.teltedex.driver.utils.MessageDialog
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

/**
 * The main screen: a nav host with the bottom navigation, the header with the profile icon, the
 * app-update banner and the dialogs that the driver info asks for (terms, announcements, ticket
 * feedback). Other screens reach it through handleCta, navController and dkrRecharge.
 */
class MainActivity : InjectableActivity(2), PaymentResultWithDataListener {

    /**
     * Set in onCreate before any view is touched; reading it earlier throws, as for every lateinit
     * here.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Taken from the nav host fragment in onCreate. handleCta and the bottom bar listener navigate
     * through it, so both need onCreate to have run.
     */
    lateinit var navController: NavController
    lateinit var mainAppViewModel: MainAppViewModel
    /**
     * Created lazily on first access, which is the observer wiring in onCreate.
     */
    val feedbackViewModel: FeedbackViewModel by viewModels()
    lateinit var customTicketFeedbackDialog: TicketFeedbackDialog
    /**
     * Null until onCreate sets it; requestLocation reads it with a safe call.
     */
    var locationClient: b_2? = null
    /**
     * Comes from the launching intent's "ticketId" extra; when present, onCreate asks for that
     * ticket's info.
     */
    var ticketId: String? = null
    /**
     * Held so onResume can tell whether a terms dialog is already up and not stack a second one.
     */
    var tncDialog: AlertDialog? = null
    var announcementDialog: AlertDialog? = null

    // Returns from the location settings; asks for the permission again or reads the location.
    val locationSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultHandler(this, 0))

    // Returns from the recharge plans; RESULT_OK opens the wallet tab.
    val dkrRecharge: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultHandler(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView so its root becomes the content view and its children can
        // be wired below.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory supplies the application and a new AppRepository to the view model.
        mainAppViewModel = ViewModelProvider(this, ViewModelFactory(application, AppRepository()))[MainAppViewModel::class.java]

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // The graph must be set before any navigate call, including those from handleCta at the
        // end of onCreate.
        navController.graph = buildNavGraph()
        binding.navView.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                navController.navigate(item.itemId, null, NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(R.id.navigation_home_dashboard, false).build())
            }
            // Returning true lets the bar mark the item as selected.
            true
        }
        // Keeps the bar in step when navigation happens elsewhere; destinations with no menu item
        // find null and change nothing.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.navView.menu.findItem(destination.id)?.isChecked = true
        }

        // The header icon and logo share one listener class, told apart by kinds 0 and 1.
        binding.headerIcon.setOnClickListener(MainActivityClickListener(this, 0))
        binding.headerLogo.setOnClickListener(MainActivityClickListener(this, 1))

        // Each LiveData feeds MainActivityObserver with its own kind, 1 to 6, wrapped for observe.
        feedbackViewModel.ticketInfoLiveData.observe(this, LiveDataObserverAdapter(MainActivityObserver(this, 1)))
        feedbackViewModel.ticketFeedbackLiveData.observe(this, LiveDataObserverAdapter(MainActivityObserver(this, 2)))
        feedbackViewModel.reOpenTicketLiveData.observe(this, LiveDataObserverAdapter(MainActivityObserver(this, 3)))
        mainAppViewModel.appVersionResultView.observe(this, LiveDataObserverAdapter(MainActivityObserver(this, 4)))
        mainAppViewModel.tncStatusView.observe(this, LiveDataObserverAdapter(MainActivityObserver(this, 5)))
        mainAppViewModel.driverResponseView.observe(this, LiveDataObserverAdapter(MainActivityObserver(this, 6)))
        // The announcement state arrives as a one-shot event; its result drives the progress indicator.
        mainAppViewModel.announcementView.observe(this) { event -> event.getContentIfNotHandled()?.let { MainActivityObserver(this, 7).invoke(it) } }

        // The update banner is a Compose view whose visibility follows the updates flow, hidden
        // while the value is null.
        binding.updateApp.setContent {
            val update by mainAppViewModel.updatesFlow.collectAsState()
            binding.updateApp.isVisible = update != null
            MultiCaseComposable(3, update, this).render(currentComposer, 0)
        }

        // The client is created before requestLocation because the granted path reads it.
        locationClient = b_2(this)
        requestLocation()

        // Both fetches start on every onCreate, and their answers arrive through the observers
        // wired above.
        mainAppViewModel.fetchDriverResponse()
        mainAppViewModel.getUpdates()

        ticketId = intent.getStringExtra("ticketId")
        ticketId?.let { feedbackViewModel.getTicketInfo(it) }
        // A "cta" extra is followed last, once the graph, binding and view models are ready.
        intent.getParcelableExtra<Cta>("cta")?.let { handleCta(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent to the running activity has its "cta" extra followed the same way;
        // "ticketId" is not read here.
        intent.getParcelableExtra<Cta>("cta")?.let { handleCta(it) }
    }

    public override fun onResume() {
        super.onResume()
        // The terms are asked for, in one dialog at a time, until the server has the accepted version.
        val driverInfo = i4_2.d.getString("partner_info", null)
            ?.let { Gson().fromJson(it, DriverInfoResponse::class.java) }
        val tnc = driverInfo?.data?.user?.tnc
        // Shown only when the stored info has terms, the "read_terms_condition" flag is unset and
        // no terms dialog is showing. No stored info means no dialog.
        if (tnc != null && !i4_2.d.getBoolean("read_terms_condition", false) && tncDialog?.isShowing != true) {
            tncDialog = showTnc(TncDialogArgs(this, tnc))
        }
    }

    /** The screens this activity hosts: the bottom tabs first, then those a CTA may open. */
    private fun buildNavGraph(): NavGraph {
        // Every destination is a fragment destination made by the fragment navigator, while the
        // graph itself uses the graph navigator.
        val navigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        listOf(
            R.id.navigation_home_dashboard to "home.HomeDashBoardFragment",
            R.id.navigation_swap_station to "swapstation.fragment.SwapStationFragment",
            R.id.navigation_my_wallet to "wallet.MyWalletFragment",
            R.id.navigation_account to "account.AccountFragment",
            R.id.navigation_wallet_ledger to "driverLedger.WalletLedgerFragment",
            R.id.navigation_qr_code to "qrcode.QrCodeFragment",
            R.id.navigation_customer_support to "customerSupport.CustomerSupportFragment",
            R.id.navigation_leave to "leaveCalender.LeaveFragment",
            R.id.navigation_referral to "referral.ReferralMainFragment",
            R.id.navigation_station_info to "swapbattery.StationInfoFragment",
            R.id.navigation_swap_done to "swapbattery.SwapDoneFragment",
            R.id.navigation_swap_history to "nortevex.NorteVexFragment",
            R.id.navigation_account_statement to "nortevex.NorteVexWebViewFragment",
            R.id.navigation_monthly_activity to "customcalender.CustomActivityFragment",
            R.id.navigation_training_videos to "trainingVideos.TrainingVideosFragment",
            R.id.navigation_wallet_balance to "wallet.WalletFragment",
            R.id.navigation_profile to "profile.ProfileFragment",
        ).forEach { (id, name) ->
            graph.addDestination(FragmentNavigator.Destination(navigator).apply {
                this.id = id
                // Class names are relative to com.teltedex.driver.ui, and handleCta's "fragment"
                // case matches against these full names.
                setClassName("com.teltedex.driver.ui.$name")
            })
        }
        // Home is the start destination and also the bottom bar's pop target, so it stays at the
        // base of the stack.
        graph.setStartDestination(R.id.navigation_home_dashboard)
        return graph
    }

    /**
     * Not cancelable, so Back cannot close it, while either button does. Accept sends the terms
     * version to the view model. Read opens the terms URL, and on return onResume shows the dialog
     * again while the read flag is still unset.
     */
    private fun showTnc(args: TncDialogArgs): AlertDialog {
        return AlertDialog.Builder(this)
            .setTitle(R.string.home_tnc_title)
            .setMessage(args.tnc.tncUrl)
            .setCancelable(false)
            .setPositiveButton(R.string.home_tnc_accept) { _, _ -> mainAppViewModel.updateTnC(args.tnc.version) }
            .setNeutralButton(R.string.home_tnc_read) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.tnc.tncUrl)))
            }
            .show()
    }

    private fun requestLocation() {
        // Without fine location the permission is requested with code 1000. With it, the last
        // known location goes to MainActivityObserver kind 0.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
        } else {
            locationClient?.lastLocation?.addOnSuccessListener(SuccessCallbackAdapter(MainActivityObserver(this, 0), 0))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 1000 with a granted first result retries. A denial or an empty result, as when
        // the request is interrupted, ends the flow with no location.
        if (requestCode == 1000 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        }
    }

    /**
     * Called once LocationStore holds the driver's position: reports the app version and device
     * with it and starts the location service.
     */
    fun onLocationReady() {
        // Each missing device value falls back to an empty string, so the report has every field.
        // lat and lng are whatever LocationStore holds at this point.
        mainAppViewModel.updateAppVersion(
            RequestOTPBodies.AppVersionData(
                deviceId = i4_2.d.getString("device_id", "") ?: "",
                appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: "",
                osVersion = Build.VERSION.RELEASE ?: "",
                deviceName = Build.MODEL ?: "",
                deviceToken = i4_2.G(),
                lat = LocationStore.latitude,
                lng = LocationStore.longitude,
                deviceOperator = Build.MANUFACTURER ?: ""
            )
        )
        // A failure to start the service is printed and swallowed, so the version report above
        // still stands and the activity keeps running.
        try {
            startService(Intent(this, LocationService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The activity's one loading indicator: the loading dialog that setProgressVisible shows.
    fun setLoading(loading: Boolean) {
        setProgressVisible(loading)
    }

    fun showProgress(show: Boolean) {
        setProgressVisible(show)
    }

    /** Bottom bar titles in English, or in the app's language. */
    fun setBottomBarTitle(isEnglish: Boolean) {
        // Only the four bottom tabs get titles, and a missing item is skipped by the safe call.
        val menu = binding.navView.menu
        menu.findItem(R.id.navigation_home_dashboard)?.setTitle(if (isEnglish) R.string.title_home_en else R.string.title_home)
        menu.findItem(R.id.navigation_swap_station)?.setTitle(if (isEnglish) R.string.title_swap_en else R.string.title_swap)
        menu.findItem(R.id.navigation_my_wallet)?.setTitle(if (isEnglish) R.string.title_wallet_en else R.string.title_wallet)
        menu.findItem(R.id.navigation_account)?.setTitle(if (isEnglish) R.string.title_account_en else R.string.title_account)
    }

    // One announcement dialog at a time: a driver info answer while one is up adds none.
    fun showAnnouncement(announcement: AnnouncementData) {
        if (announcementDialog?.isShowing == true) return
        // OK sends the announcement id only when it has one; an announcement without an id is just
        // dismissed.
        announcementDialog = AlertDialog.Builder(this)
            .setTitle(announcement.title)
            .setMessage(announcement.description)
            .setPositiveButton(android.R.string.ok) { _, _ -> announcement.id?.let { mainAppViewModel.updateAnnouncement(it) } }
            .show()
    }

    /**
     * Follows a server call to action: "activity" starts ui.<intent>, "fragment" opens the graph's
     * destination whose class ends with intent (both with the params as string extras),
     * "bottomNav" selects the tab named by intent, "action" "Intent.ACTION_DIAL" opens the dialer
     * as the account screen does, and any other type opens url.
     */
    fun handleCta(cta: Cta) {
        when (cta.type) {
            "activity" -> {
                // An unknown class name makes the call to action do nothing, with no error shown.
                val target = try {
                    Class.forName("com.teltedex.driver.ui." + cta.intent)
                } catch (e: ClassNotFoundException) {
                    return
                }
                val intent = Intent(this, target)
                // Every param value becomes a string extra through toString, whatever its type.
                cta.params?.forEach { param -> intent.putExtra(param.key, param.value.toString()) }
                startActivity(intent)
            }
            "fragment" -> {
                // Matching on "." + intent keeps "WalletFragment" from matching
                // "wallet.MyWalletFragment". The first match wins, and no match does nothing.
                navController.graph.firstOrNull {
                    (it as? FragmentNavigator.Destination)?.className?.endsWith("." + cta.intent) == true
                }?.let { destination ->
                    val args = Bundle()
                    cta.params?.forEach { param -> args.putString(param.key, param.value.toString()) }
                    navController.navigate(destination.id, args)
                }
            }
            "bottomNav" -> {
                // A null intent gives a null tab, which no item name equals.
                val tab = cta.intent?.lowercase()
                val menu = binding.navView.menu
                for (i in 0 until menu.size()) {
                    val name = resources.getResourceEntryName(menu.getItem(i).itemId)
                    // Resource names lose the prefix and underscores, so navigation_my_wallet
                    // becomes mywallet and matches an intent "MyWallet" after lowercasing. Setting
                    // selectedItemId runs the bar's listener, which navigates.
                    if (name.removePrefix("navigation_").replace("_", "") == tab) {
                        binding.navView.selectedItemId = menu.getItem(i).itemId
                    }
                }
            }
            "action" -> if (cta.intent == "Intent.ACTION_DIAL") startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100100")))
            else -> cta.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }

    /** Razorpay's result for a wallet payment started from this activity's fragments. */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // runOnUiThread runs the task at once when already on the main thread, or posts it there
        // from any other thread.
        runOnUiThread(g_2(this, 8, razorpayPaymentId, paymentData))
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        // The error code and response are not passed on; MainActivityTask kind 0 handles every
        // payment error alike.
        runOnUiThread(MainActivityTask(this, 0))
    }

    /** The reset-password view model the new-password sheet tells when it closes. */
    val resetPasswordViewModel: com.teltedex.driver.ui.resetPassword.ResetPasswordViewModel by viewModels()
}

/** Shows [message] in an error dialog that closes itself. */
fun showErrorDialog(activity: MainActivity, message: String) {
    // The dialog's callback is empty, so closing it triggers nothing else.
    MessageDialog(activity, message, false) {}.show()
}
