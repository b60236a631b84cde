/*
 * Callable wrapper whose invoke just starts the customer support view model's data load.
 */
package com.teltedex.driver.ui.account

import com.teltedex.driver.ui.customerSupport.CustomerSupportViewModel

internal class CustomerSupportLoadBlock(private val viewModel: CustomerSupportViewModel) {
    operator fun invoke(){
        viewModel.getCustomerSupportData()
    }
}
