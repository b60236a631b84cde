/*
 * Turns a penalty payment into an order request: it labels the fragment's recharge amount, parses
 * the amount and sends it to the view model.
 */
package com.teltedex.driver.ui.wallet;

import com.teltedex.driver.data.network.networkDto.request.orderRequest.OrderRequest;
import com.teltedex.driver.ui.dashboard.DashboardEntryPoint;
import com.teltedex.driver.ui.dashboard.DashboardViewModel;

public final class PenaltyPaymentCallback implements DashboardEntryPoint {
   public final MyWalletFragment fragment;

   public PenaltyPaymentCallback(MyWalletFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void payPenalty(String msg) {
      fragment.rechargeAmount = "To Pay Penalty";
      // msg must be a plain integer such as "250". A value like "250.5" or null throws
      // NumberFormatException, and by then rechargeAmount has already changed.
      OrderRequest.OrderRequestBody request = new OrderRequest.OrderRequestBody(Integer.parseInt(msg), "onlineTransfer",
              true);
      DashboardViewModel viewModel = fragment.viewModel;
      // Without a view model, the request is dropped silently.
      if (viewModel != null) {
         viewModel.fetchOrderRequest(request);
      }
   }
}
