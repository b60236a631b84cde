/*
 * Routes callbacks from the language screen through one handler, where the kind value picks the
 * branch. Kind 0 handles an ApiResult: it shows or hides the activity's progress indicator, and on
 * success saves the selected language under "app_language" and asks the view model for that
 * language's details. Kind 1 passes the result to ChangeLanguageActivity.onLanguageResult and
 * returns what it returns. Any other kind takes a picked LanguageItem, stores it as
 * activity.selectedLanguage, and starts either an update or a direct fetch; kind 0 later reads
 * that stored selection.
 */
package com.teltedex.driver.ui.language

import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.data.network.networkDto.response.language.UpdateLanguageRequest
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.google.android.gms.internal.measurement.i4_2

class ChangeLanguageHandler(
    val activity: ChangeLanguageActivity,
    val kind: Int
) : Function1<Any?, Any> {


    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null or non-ApiResult argument makes this cast throw.
                val result = p1 as ApiResult<*>
                if (result is ApiSuccess) {
                    activity.setProgressVisible(false)
                    // Nothing is saved or fetched unless a selection with a non-null value was
                    // stored beforehand.
                    activity.selectedLanguage?.value?.let { languageCode ->
                        // Store new language preference
                        LedgerScreenHelpers.putPreference(
                            preferences = i4_2.d,
                            key = "app_language",
                            value = languageCode
                        )
                        // Fetch the details of the new language
                        activity.viewModel.getLanguagesByCode(languageCode)
                    }
                } else if (result is ErrorState) {
                    activity.setProgressVisible(false)
                    val error = result.message
                    // An error with a null message only hides the progress indicator, with no
                    // snackbar.
                    if (error != null) {
                        SnackbarHelper.showMessage(activity = activity, message = error)
                    }
                } else if (result is ApiLoading) {
                    activity.setProgressVisible(true)
                }
            }
            1 -> return ChangeLanguageActivity.onLanguageResult(activity, p1 as ApiResult<NoDataResponse>)
            else -> { // A language item was selected
                val langItem = p1 as LanguageItem
                // An item with a null value is ignored and does not become the selection.
                langItem.value?.let {

                    activity.selectedLanguage = langItem
                    // A stored token (i4_2.D()) requests an update first; otherwise the language is
                    // fetched directly.
                    if (i4_2.D().isNotEmpty()) {
                        activity.viewModel.updateLanguage(UpdateLanguageRequest(language = it))
                    } else {
                        activity.viewModel.getLanguagesByCode(it)
                    }
                }
            }
        }
        // Every kind except 1 returns Unit.
        return Unit
    }
}
