/*
 * Success state of collecting a payment, wrapping the response; toString labels it Success.
 */
package app.ledger.state

import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponse

data class CollectPaymentSuccess(val collectPaymentBottomResponse: CollectPaymentResponse) :
    CollectPaymentState() {

    override fun toString(): String {
        return "Success(collectPaymentBottomResponse=$collectPaymentBottomResponse)"
    }
}
