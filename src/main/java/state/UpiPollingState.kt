package state

import com.teltedex.driver.data.network.networkDto.response.polling.PaymentPollingSuccessResponse

/** The UPI payment polling of the wallet ledger: idle before a payment, loading while polled, then its outcome. */
sealed class UpiPollingState {
    object Idle : UpiPollingState()
    object Loading : UpiPollingState()
    data class Success(val response: PaymentPollingSuccessResponse) : UpiPollingState()
    data class Error(val message: String, val title: String = "") : UpiPollingState()
}
