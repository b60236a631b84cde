/*
 * Success state of payment polling, wrapping the server's success response; toString labels it
 * Success.
 */
package app.ledger.state

import com.teltedex.driver.data.network.networkDto.response.polling.PaymentPollingSuccessResponse

data class PaymentPollingSuccess(val data: PaymentPollingSuccessResponse) : PaymentPollingState() {

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
