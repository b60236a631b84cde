/*
 * Holds the home screen's state as StateFlows. It keeps one flow for the dashboard, one for asset
 * info and one for the "updated ago" text. startRefresh resets the reference time and starts three
 * jobs: a collector that turns elapsed time into text, a background ticker that bumps currentTime,
 * and an asset-info collection. Each earlier job is cancelled first, so repeated calls do not
 * stack. loadDashboard maps each repository result to a loading, success or error state, and
 * rebuilds every raw section into a typed section with Gson according to its type.
 */
package com.teltedex.driver.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.assetInfo.AssetInfoResponse
import com.teltedex.driver.data.network.networkDto.response.homeV2.BannerData
import com.teltedex.driver.data.network.networkDto.response.homeV2.DynamicMenuData
import com.teltedex.driver.data.network.networkDto.response.homeV2.HomeDashBoardResponse
import com.teltedex.driver.data.network.networkDto.response.homeV2.SwapTransactionSectionData
import com.teltedex.driver.repository.HomeRepository
import com.teltedex.driver.ui.home.states.HomeScreenViewType
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.bumptech.glide.c_2
import com.bumptech.glide.empty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.state.AssetInfoError
import app.state.AssetInfoResult
import app.state.AssetInfoStates
import app.state.AssetInfoSuccess
import app.state.BannerSection
import app.state.DashboardUiState
import state.EmptySection
import app.state.HomeDashBoardState
import app.state.HomeError
import app.state.HomeSuccess
import app.state.MenusSection
import app.state.SectionState
import app.state.SwapTransactionsSection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel (
    application: Application,
    private val repository: HomeRepository
) : BaseViewModel(application) {

    /**
     * Starts at Loading, so collectors see a loading state before the repository's first emission.
     */
    private val _dashboardState =
        MutableStateFlow<DashboardUiState>(DashboardUiState.Loading)
    val dashboardFlow: StateFlow<DashboardUiState> = _dashboardState.asStateFlow()

    /**
     * Stays Idle until startRefresh begins collecting asset info.
     */
    private val _assetInfoState =
        MutableStateFlow<AssetInfoResult>(AssetInfoStates.Idle)

    val assetInfoFlow: StateFlow<AssetInfoResult> = _assetInfoState.asStateFlow()

    /**
     * Elapsed time is measured from this value, and startRefresh writes the current time into it
     * on every call.
     */
    @Volatile var startTime = MutableStateFlow(0L)
    private set
    /**
     * The ticker job writes into this flow, and each new value makes the clock collector recompute
     * the text.
     */
    val currentTime = MutableStateFlow(System.currentTimeMillis())
    val _updatedText = MutableStateFlow(String.empty())
    /**
     * The three jobs are kept so that startRefresh can cancel its earlier instances before
     * starting new ones.
     */
    private var _updateJob: Job? = null
    private var _clockJob: Job? = null
    private var _assetJob: Job? = null
    val updatedTextFlow : StateFlow<String> = _updatedText.asStateFlow()

    fun startRefresh(){
        startTime.value = System.currentTimeMillis()
        _clockJob?.cancel()
        _clockJob = viewModelScope.launch {
            // collectLatest cancels a formatting block that is still running when a newer tick
            // arrives.
            currentTime.collectLatest { current ->
                withContext(Dispatchers.Main){
                    // hours and minutes are totals, not remainders, but the when picks the largest
                    // unit first. For example, 90,061,000 ms gives days = 1 and shows updated_days
                    // with 1. 5,400,000 ms gives days 0 and hours 1, so it shows updated_hour with
                    // 1. Anything under a minute shows updated_minute with 0.
                    val elapsed = current - startTime.value
                    val days = TimeUnit.MILLISECONDS.toDays(elapsed)
                    val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
                    _updatedText.value = when {

                        days > 0 ->application.baseContext.getString(R.string.updated_days, days)

                        hours > 0 ->application.baseContext.getString(R.string.updated_hour, hours)

                        else ->application.baseContext.getString(R.string.updated_minute, minutes)
                    }
                }
            }
        }

        // The previous ticker is cancelled here, so repeated calls keep just one clock
        // running.
        _updateJob?.cancel()
        _updateJob = viewModelScope.launch(Dispatchers.Default) {
                // Ticks the clock that drives the "updated ago" text
                while (isActive) {
                    // Ticking every 800 ms keeps the minute text within about a second of the real
                    // boundary.
                    delay(800)
                    currentTime.value = System.currentTimeMillis()
                }
        }
        // Cancelling the previous asset collection keeps it from overwriting _assetInfoState
        // alongside the new one.
        _assetJob?.cancel()
        _assetJob = viewModelScope.launch {
            repository.getAssetInfo().collectLatest { result ->
                when (result) {
                    is ApiLoading -> _assetInfoState.value =
                        AssetInfoStates.Loading

                    is ApiSuccess -> {
                        // The data is cast without a check, so a payload of another type throws. A
                        // null outer or inner data leaves the state unchanged, typically still
                        // Loading.
                        result.data?.let {
                            val assetResponse = it as AssetInfoResponse
                            assetResponse.data?.let {
                                _assetInfoState.value =
                                    AssetInfoSuccess(it)
                            }
                        }
                    }
                    is ErrorState -> result.message?.let {
                        // A null message leaves the previous asset state in place.
                        _assetInfoState.value = AssetInfoError(it)
                    }
                }
            }
        }
    }

    fun loadDashboard() {
        viewModelScope.launch {
            repository.getHomeDashboardData().collectLatest { result ->
                when (result) {
                    is ApiLoading ->
                        _dashboardState.value = DashboardUiState.Loading

                    is ApiSuccess -> {
                        (result.data as HomeDashBoardResponse?)?.data?.let { data ->
                            val sectionList: ArrayList<SectionState> =
                                ArrayList<SectionState>()
                            // If sections is null, the list stays empty and a HomeSuccess with no
                            // sections is still emitted.
                            data.sections?.forEach { sectionItem ->
                                var dataItems: c_2 = EmptySection
                                when (sectionItem.type) {

                                    HomeScreenViewType.LARGE_BANNER.viewType -> {
                                        // sectionData arrives untyped, so it is turned back into a
                                        // JSON tree and parsed with a TypeToken. This rebuilds the
                                        // generic ArrayList<BannerData>, which a plain class token
                                        // cannot express.
                                        val json = sectionItem.sectionData
                                        val gson = Gson()
                                        val parsedList: ArrayList<BannerData>? =
                                            gson.fromJson<ArrayList<BannerData>?>(
                                                gson.toJsonTree(json),
                                                object : TypeToken<ArrayList<BannerData>?>() {}.type
                                            )
                                        parsedList?.let {
                                            dataItems = BannerSection(it)
                                        }
                                    }

                                    // Follows the same round trip, but the target is a single
                                    // SwapTransactionSectionData object rather than a list.
                                    HomeScreenViewType.SWAP_TRANSACTION.viewType -> {
                                        val json = sectionItem.sectionData
                                        val gson = Gson()
                                        val parsedList: SwapTransactionSectionData? =
                                            gson.fromJson<SwapTransactionSectionData?>(
                                                gson.toJsonTree(json),
                                                object : TypeToken<SwapTransactionSectionData?>() {}.type
                                            )
                                        // A null parse result leaves this section as EmptySection.
                                        parsedList?.let {
                                            dataItems = SwapTransactionsSection(it)
                                        }
                                    }

                                    // Menus arrive as a list of rows, with each row a list of
                                    // DynamicMenuData.
                                    HomeScreenViewType.MENUS.viewType -> {
                                        val json = sectionItem.sectionData
                                        val gson = Gson()
                                        val parsedList: ArrayList<List<DynamicMenuData>>? =
                                            gson.fromJson<ArrayList<List<DynamicMenuData>>>(
                                                gson.toJsonTree(json),
                                                object :
                                                    TypeToken<ArrayList<List<DynamicMenuData>>>() {}.type
                                            )
                                        // Unlike the other types, a null parse here still yields a
                                        // MenusSection with an empty list rather than
                                        // EmptySection.
                                        dataItems = MenusSection(parsedList ?: arrayListOf())
                                    }
                                }
                                sectionList.add(SectionState(dataItems))
                            }
                            // Only ApiSuccess with non-null data reaches here. A missing
                            // isForceChangePassword is treated as false.
                            _dashboardState.value = HomeSuccess(
                                HomeDashBoardState(
                                    sections = sectionList,
                                    logo = data.logo,
                                    isForceChangePassword = data.isForceChangePassword ?: false
                                )
                            )
                        }
                    }
                    is ErrorState -> {
                        // A null error message becomes an empty string, so HomeError is still
                        // emitted.
                        _dashboardState.value = HomeError(result.message ?: "")
                    }
                }

            }
        }
    }

    /**
     * Only the ticker job is cancelled explicitly. The other jobs run in viewModelScope, which is
     * cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        _updateJob?.cancel()
    }

}
