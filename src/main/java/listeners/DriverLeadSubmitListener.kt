package listeners

import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType

/** The host of the driver-lead sheet: told the lead's name, city and vehicle type, or that it was skipped. */
interface DriverLeadSubmitListener {
    fun onSubmit(name: String, city: String, vehicleType: VehicleType)

    fun onSkipEnable()
}
