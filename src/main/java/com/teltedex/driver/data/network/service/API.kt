/*
 * Declares the Retrofit contract for the driver app's backend: each method maps to one HTTP
 * request, and Retrofit builds the implementation from the annotations. Most methods suspend and
 * return Response<T>, so a non-2xx status comes back as a value for the caller to check with
 * isSuccessful(), while a network or I/O failure is thrown. getSignedImageUrl returns its body
 * type directly, so an HTTP error status is thrown instead of returned. The FAQ/ticket group and
 * the battery status call do not suspend and return Call objects. The interface holds no state,
 * and any order between calls, such as request OTP before verify, is left to callers.
 */
package com.teltedex.driver.data.network.service

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.feedback.SwapFeedbackRequest
import com.teltedex.driver.data.network.networkDto.request.feedback.TicketFeedbackRequest
import com.teltedex.driver.data.network.networkDto.request.helpssupport.TicketCreateRequest
import com.teltedex.driver.data.network.networkDto.request.lead.GenerateLeadRequest
import com.teltedex.driver.data.network.networkDto.request.livelocation.LiveLocationRequest
import com.teltedex.driver.data.network.networkDto.request.loginRequest.CreateNewPasswordBodies
import com.teltedex.driver.data.network.networkDto.request.loginRequest.ForgotPasswordData
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.orderRequest.OrderRequest
import com.teltedex.driver.data.network.networkDto.request.orderRequest.OrderVerifyRequest
import com.teltedex.driver.data.network.networkDto.request.referralRequest.ReferralRequest
import com.teltedex.driver.data.network.networkDto.request.resetPassword.OtpSignUpRequest
import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordRequest
import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordTwo
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.RequestBodies
import com.teltedex.driver.data.network.networkDto.request.signup.VerifySingUpRequest
import com.teltedex.driver.data.network.networkDto.request.swapStation.SwapTransactionRequest
import com.teltedex.driver.data.network.networkDto.response.DataWithMessageResponse
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateResponse
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleTypeResponse
import com.teltedex.driver.data.network.networkDto.response.dashboardResponse.DashBoardResponse
import com.teltedex.driver.data.network.networkDto.response.driverStatus.DriverStatusResponse
import com.teltedex.driver.data.network.networkDto.response.driveractivity.DriverActivityResponse
import com.teltedex.driver.data.network.networkDto.response.feedback.TicketFeedbackDetailResponse
import com.teltedex.driver.data.network.networkDto.response.forgotPassword.ForgotPasswordResponse
import com.teltedex.driver.data.network.networkDto.response.getFriendInfoResponse.FriendInfoResponse
import com.teltedex.driver.data.network.networkDto.response.helpSupport.CreateTicketFormResponse
import com.teltedex.driver.data.network.networkDto.response.helpSupport.IssueCategoryResponse
import com.teltedex.driver.data.network.networkDto.response.helpSupport.NearByDskResponse
import com.teltedex.driver.data.network.networkDto.response.invoice.DriverInvoiceFilterResponse
import com.teltedex.driver.data.network.networkDto.response.invoice.DriverInvoicesResponse
import com.teltedex.driver.data.network.networkDto.response.lead.CityResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.VerifyOtpResponse
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.NearestStationResponse
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.StationTypeTabsResponse
import com.teltedex.driver.data.network.networkDto.response.penaltyRepaymentInfo.PenaltyRepaymentInfoResponse
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponse
import com.teltedex.driver.data.network.networkDto.response.referralHistory.ReferralHistoryResponse
import com.teltedex.driver.data.network.networkDto.response.referralResponse.ReferralSuccess
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UploadImageUrlResponse
import com.teltedex.driver.data.network.networkDto.response.signup.VerifySignupOtpResponse
import com.teltedex.driver.data.network.networkDto.response.swapBattery.StationDetails
import com.teltedex.driver.data.network.networkDto.response.norteVexRespose.NorteVexResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.driverStatus.StationDriverStatusResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps.DriverSwapsResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.status.SwapStationStatusResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction.SwapTransactionResponse
import com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse.TrainingVideoResponse
import com.teltedex.driver.data.network.networkDto.response.wallet.WalletResponse
import com.bs.cards.model.faq.CreateTicketRequest
import com.bs.cards.model.faq.FaqAnswerResponse
import com.bs.cards.model.faq.category.FAQCategoryResponse
import com.bs.cards.model.faq.createTicketResponse.CreateTicketResponse
import com.bs.cards.model.faq.issueCategories.IssueCategoriesResponse
import com.bs.cards.model.faq.issuesResponse.IssuesResponse
import com.bs.cards.model.faq.searchDrivers.SearchDriversResponse
import com.bs.cards.model.faq.tickets.FaqTicketsResponse
import com.bs.cards.model.faq.tickets.log.TicketsLogsResponse
import com.google.gson.JsonObject

import kotlin.jvm.JvmSuppressWildcards

import mf.Call

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface API {

    /**
     * Same path and body type as AuthService.requestOTP. The two declarations are separate, so
     * changing one leaves the other unchanged.
     */
    @POST("api/driver/user/V2/requestLoginOtp")
    suspend fun requestOTP(@Body body: RequestOTPBodies.RequestOTPBody): Response<SuccessModalResponse>

    /**
     * Posts to the unversioned verifyOtp path. verifyOtp further down targets the V2 path and
     * returns a different response type.
     */
    @POST("api/driver/user/verifyOtp")
    suspend fun verifyForgotPasswordOTP(@Body body: RequestOTPBodies.VerifyForgotOTPBody): Response<SuccessModalResponse>

    @POST("api/driver/user/forgetPassword")
    suspend fun forgetPassword(@Body body: CreateNewPasswordBodies.NewPasswordBody): Response<SuccessModalResponse>

    /**
     * V1 of the forgot-password OTP request returns ForgotPasswordResponse. The V2 method below
     * sends a ForgotPasswordTwo body and declares only NoDataResponse.
     */
    @POST("api/driver/user/forgetPasswordOtp")
    suspend fun requestForgotOTP(@Body body: ForgotPasswordData.ForgotPassword): Response<ForgotPasswordResponse>

    @POST("api/driver/user/V2/forgetPasswordOtp")
    suspend fun requestForgotOTPNew(@Body body: ForgotPasswordData.ForgotPasswordTwo): Response<NoDataResponse>

    /**
     * Both values are sent unencoded, so a search containing a space must already be "%20" when
     * passed in.
     */
    @GET("api/DriverApp/common/dropdown/searchable")
    suspend fun getCitySearch(@Query("key",encoded = true) key: String, @Query("search",encoded = true) search: String): Response<CityResponse>

    /**
     * V2 reset is a POST taking ResetPasswordTwo. The older reset below is a PUT to the
     * unversioned path with a different body type.
     */
    @POST("api/driver/user/V2/resetPassword")
    suspend fun apiResetPassword(@Body request: ResetPasswordTwo): Response<NoDataResponse>

    @PUT("api/driver/user/resetPassword")
    suspend fun resetPassword(@Body body: ResetPasswordRequest.ResetPasswordBody): Response<SuccessModalResponse>

    /**
     * Uses the loginAsId path. AuthService.loginByDriverId sends the same body type to the v3
     * loginWIthId path.
     */
    @POST("api/driver/user/loginAsId")
    suspend fun loginById(@Body body: RequestOTPBodies.DriverLoginById): Response<DriverInfoResponse>

    /**
     * Takes no arguments, so the request carries nothing about which driver is asking beyond what
     * the HTTP client adds to every call.
     */
    @GET("api/driver/user/whoAmI")
    suspend fun fetchDriverResponse(): Response<DriverInfoResponse>

    @POST("api/driver/user/acceptTnC")
    suspend fun updateTnCStatus(@Body body: RequestOTPBodies.TnCStatus): Response<SuccessResponse>

    /**
     * Despite its name, this posts the OTP to the V2 login path and gets back full
     * DriverInfoResponse login data. verifyOtp on the next method differs only in letter case,
     * targets a different path and returns VerifyOtpResponse.
     */
    @POST("api/driver/user/V2/login")
    suspend fun verifyOTP(@Body body: RequestOTPBodies.VerifyOTPBody): Response<DriverInfoResponse>

    @POST("/api/driver/user/V2/verifyOtp")
    suspend fun verifyOtp(@Body body: RequestOTPBodies.VerifyOTPBodyTwo): Response<VerifyOtpResponse>

    /**
     * Also root-relative because of the leading "/".
     */
    @GET("/api/driver/user/qrCode")
    suspend fun getQRCode():Response<SuccessResponse>

    @GET("api/driver/dashboard/wallet")
    suspend fun fetchWalletResponse():Response<WalletResponse>

    /**
     * Reads the swap-history path. Both dates go out unencoded, in whatever format the caller
     * builds.
     */
    @GET("api/driver/dashboard/swap-history")
    suspend fun fetchNorteVexResponse(@Query("startDate",encoded = true) startDate:String,@Query("endDate",encoded = true) endDate:String):Response<NorteVexResponse>

    /**
     * Two overloads share the recharge path. This one takes the typed OrderRequestBody, and the
     * one below accepts Any, which the converter serializes from the object's runtime type.
     */
    @POST("api/driver/wallet/recharge")
    suspend fun fetchOrderRequestResponse(@Body body: OrderRequest.OrderRequestBody):Response<OrderResponse>

    @POST("api/driver/wallet/recharge")
    suspend fun fetchOrderRequestResponse(@Body body: Any):Response<OrderResponse>

    /**
     * Wallet verify step. It returns only a SuccessResponse, so callers learn the outcome from
     * that body and the status code.
     */
    @POST("api/driver/wallet/verify")
    suspend fun fetchOrderVerifyResponse(@Body body: OrderVerifyRequest.OrderRequestBody):Response<SuccessResponse>

    @GET("api/driver/leads")
    suspend fun fetchReferralHistory():Response<ReferralHistoryResponse>

    /**
     * Both dates are nullable. A null date leaves that parameter out, so passing null for both
     * requests plain api/driver/dashboard/details.
     */
    @GET("api/driver/dashboard/details")
    suspend fun fetchDashBoardResponse(@Query("startDate",encoded = true) startDate:String?,@Query("endDate",encoded = true) endDate:String?):Response<DashBoardResponse>

    @GET("api/driver/dashboard/activity")
    suspend fun fetchDriverActivityResponse(@Query("startDate",encoded = true) startDate:String,@Query("endDate",encoded = true) endDate:String):Response<DriverActivityResponse>

    /**
     * The id is inserted unencoded, so a value containing "/" would add extra path segments
     * instead of being escaped to %2F.
     */
    @GET("api/driver/station/status/{id}")
    suspend fun checkBatterySwapStatus(@Path("id",encoded = true)batterySwapId:String):Response<SwapTransactionResponse>

    /**
     * The response type is Any, so the body is not mapped to a model and callers can rely only on
     * the status.
     */
    @PUT("api/driver/user/location")
    suspend fun apiPushCurrentLocation(@Body request: LiveLocationRequest):Response<Any>

    @POST("api/driver/user/V2/requestSignupOtp")
    suspend fun apiRequestOtpSignUp(@Body request: OtpSignUpRequest):Response<DataWithMessageResponse>

    @POST("api/driver/user/V2/verifySignupOtp")
    suspend fun apiVerifySignUpOtp(@Body request: VerifySingUpRequest):Response<VerifySignupOtpResponse>

    @GET("api/driver/training")
    suspend fun fetchTrainingVideosResponse():Response<TrainingVideoResponse>

    @POST("api/driver/common/logEvents")
    suspend fun trackEvent(@Body body: TrackEventRequest):Response<NoDataResponse>

    /**
     * The recharge OTP send and the verify below both return SuccessResponse. They are separate
     * calls with no shared state in this interface.
     */
    @POST("api/driver/wallet/sendRechargeOtp")
    suspend fun sendRechargeOtp(@Body body: RequestOTPBodies.RechargeOtpBody):Response<SuccessResponse>

    @POST("api/driver/wallet/verifyOtp")
    suspend fun rechargeVerifyOTP(@Body body: RequestOTPBodies.RechargeVerifyOTPBody):Response<SuccessResponse>

    @POST("api/driver/user/appVersion")
    suspend fun updateAppVersion(@Body body: RequestOTPBodies.AppVersionData):Response<SuccessModalResponse>

    /**
     * The Int is written into the path with toString(). For example, 42 gives
     * api/driver/announcement/42/markSeen.
     */
    @PUT("api/driver/announcement/{announcementId}/markSeen")
    suspend fun updateAnnouncement(@Path("announcementId",) announcementId: Int):Response<SuccessResponse>

    @POST("api/driver/leads")
    suspend fun referralRequest(@Body body: ReferralRequest.ReferralRequestBody):Response<ReferralSuccess>

    @GET("api/driver/user/vehicleType")
    suspend fun apiGetVehicleType():Response<VehicleTypeResponse>

    @GET
    @JvmSuppressWildcards
    suspend fun fetchNearestStationResponse(@Url url: String,@Query("lat",encoded = true) lat: Double?,@Query("lng",encoded = true) lng: Double?):Response<NearestStationResponse>

    @GET("api/driver/stationTypeTabs")
    suspend fun getStationTypeTabs():Response<StationTypeTabsResponse>

    /**
     * driverId is sent unencoded.
     */
    @GET("api/driver/wallet/getFriendInfo")
    suspend fun getFriendInfo(@Query("driverId",encoded = true) driverId:String):Response<FriendInfoResponse>

    /**
     * Same query key and encoding as getFriendInfo, but it targets the penalty repayment path.
     */
    @GET("api/driver/wallet/penaltyRepaymentInfo")
    suspend fun getPenaltyRepaymentInfo(@Query("driverId",encoded = true) driverId:String):Response<PenaltyRepaymentInfoResponse>

    /**
     * The partnerId path segment is inserted unencoded, like the id in checkBatterySwapStatus.
     */
    @GET("api/driver/station/{partnerId}")
    suspend fun fetchStationDetails(@Path("partnerId",encoded = true) partnerId:String):Response<StationDetails>

    /**
     * The token is sent as given as this request's Authorization header, so the caller must supply
     * the complete header value. The leading "/" makes the path root-relative.
     */
    @POST("/api/driver/station/transaction")
    suspend fun performSwapTransaction(@Header("Authorization") token: String,@Body body:SwapTransactionRequest.SwapTransactionRequestBody):Response<SwapTransactionResponse>

    /**
     * Takes the same per-call Authorization header as the swap transaction, plus an unencoded
     * stationId.
     */
    @GET("api/driver/station")
    suspend fun checkSwapStationStatus(@Header("Authorization") token: String,@Query("stationId",encoded = true) stationId:String):Response<SwapStationStatusResponse>

    /**
     * Has no query parameters; only the per-call Authorization header goes with it.
     */
    @GET("api/driver/station/driver")
    suspend fun fetchStationDriverStatus(@Header("Authorization") token: String):Response<StationDriverStatusResponse>

    /**
     * Here lat and lng are non-null and not flagged as encoded, so Retrofit encodes them itself.
     * Their toString() form, such as 12.97, needs no escaping.
     */
    @GET("api/driver/dsk/nearestDsk")
    suspend fun getNearByDsk(@Query("lat") lat:Double,@Query("lng") lng:Double):Response<NearByDskResponse>

    /**
     * Same path as performSwapTransaction but sent as a GET. It filters by station and an
     * unencoded date range, and also takes the Authorization header from the caller.
     */
    @GET("api/driver/station/transaction")
    suspend fun fetchStationSwapsResponse(@Header("Authorization") token: String,@Query("stationId",encoded = true) stationId:String,@Query("startDate",encoded = true) startDate:String,@Query("endDate",encoded = true) endDate:String):Response<DriverSwapsResponse>

    /**
     * Fetches the issue sections for the help and support screens.
     */
    @GET("api/driver/ticket/issueCategory")
    suspend fun getSupportIssueSections():Response<IssueCategoryResponse>

    /**
     * Returns the ticket form definition that goes with createTicket.
     */
    @GET("api/driver/ticket/createTicketForm")
    suspend fun getCreateTicketForm():Response<CreateTicketFormResponse>


    /**
     * The response type is fully qualified because the imported CreateTicketResponse is a
     * different class, used by createBSTicket for the same path.
     */
    @POST("api/driver/ticket")
    suspend fun createTicket(@Body request:TicketCreateRequest):Response<com.teltedex.driver.data.network.networkDto.response.helpSupport.CreateTicketResponse>

    /**
     * ticketId is inserted into the path unencoded.
     */
    @GET("api/driver/ticket/detail/{ticketId}")
    suspend fun getTicketFeedbackDetail(@Path("ticketId",encoded=true) ticketId:String):Response<TicketFeedbackDetailResponse>

    @POST("api/driver/feedback/swap")
    suspend fun submitSwapFeedBack(@Body body:SwapFeedbackRequest):Response<NoDataResponse>

    @POST("api/driver/feedback/ticket")
    suspend fun submitTicketFeedback(@Body body:TicketFeedbackRequest):Response<NoDataResponse>

    /**
     * The map is serialized as a flat JSON object. For example, a one-entry map becomes one
     * key/value field in the body.
     */
    @PUT("api/driver/ticket/reopen")
    suspend fun reOpenTicket(@Body body: Map<String, String>):Response<NoDataResponse>

    /**
     * These two queries are not flagged as encoded, so Retrofit escapes them. A version text with
     * a space is sent as %20.
     */
    @GET("api/driverApp/common/apk/updateType")
    suspend fun getUpdateIfAvailable(@Query("appVersion") appVersion: String,@Query("appLanguage") appLanguage:String):Response<AppUpdateResponse>

    /**
     * This variant sends no language. AuthService.getALlMobileNumber calls the same path and adds
     * a lang query.
     */
    @GET("api/driver/user/forgotPassword/mobileNos/{id}")
    suspend fun getALlMobileNumber(@Path("id",encoded = true)id: String):Response<AllMobileResponse>
    /**
     * Does not suspend and returns a Call. The state query is escaped by Retrofit, while batteryId
     * goes into the path.
     */
    @GET("api/driver/battery/status/{batteryId}")
    fun fetchBatteryStatusResponse(@Path("batteryId") batteryId:String, @Query("state") state:String): Call<DriverStatusResponse>

    // Battery pool

    @POST("api/driver/station/batterypool")
    suspend fun performBatterySwapTransaction(@Body body: JsonObject): Response<SwapTransactionResponse>

    // FAQ APIs

    @GET("api/driver/faq")
    fun fetchBSFaqAnswers(@Query("language",
        encoded = true) language: String, @Query("category",encoded = true) categoryId: String): Call<FaqAnswerResponse>

    /**
     * Same path as fetchBSFaqAnswers, but the parameter named categoryId is sent as the "search"
     * query. The body is kept as a raw JsonObject rather than a model.
     */
    @GET("api/driver/faq")
    fun searchFaqAnswers(@Query("language",encoded = true) language: String, @Query("search",encoded = true) categoryId: String): Call<JsonObject>

    /**
     * Only the language is sent, unencoded.
     */
    @GET("api/driver/faq/categories")
    fun fetchBSFaqCategory(@Query("language",encoded = true) language: String): Call<FAQCategoryResponse>

    /**
     * The driver name is sent unencoded as "search".
     */
    @GET("api/driver/dropdown/searchable/driver")
    fun searchBSDrivers(@Query("search",encoded = true) driverName: String): Call<SearchDriversResponse>

    /**
     * Same path as fetchBSIssuesList, but without a language parameter.
     */
    @GET("api/driver/dropdown/issueCategories")
    fun fetchBSIssueCategories(): Call<IssueCategoriesResponse>

    /**
     * Posts to the same path as createTicket, using the other CreateTicketResponse class and
     * returning a Call.
     */
    @POST("api/driver/ticket")
    fun createBSTicket(@Body ticket: CreateTicketRequest.CreateTicket): Call<CreateTicketResponse>

    /**
     * The language-qualified request to the issueCategories path, parsed into IssuesResponse.
     */
    @GET("api/driver/dropdown/issueCategories")
    fun fetchBSIssuesList(@Query("language", encoded = true) language: String): Call<IssuesResponse>

    /**
     * A null status, date or ticketTypeId omits that parameter. The search is always sent, even
     * when empty ("search=").
     */
    @GET("api/driver/ticket")
    fun fetchBSFaqTickets(@Query("status", encoded = true) status: String?, @Query("search", encoded = true) search: String, @Query("startDate", encoded = true) startdate: String?, @Query("endDate", encoded = true) enddate: String?, @Query("ticketTypeId", encoded = true) ticketTypeId: Int?): Call<FaqTicketsResponse>

    /**
     * The ticket id goes in the query string here, not in the path as it does for
     * getTicketFeedbackDetail.
     */
    @GET("api/driver/ticket/complaintAndResolution")
    fun fetchBSTicketLog(@Query("ticketId", encoded = true) ticketId: String): Call<TicketsLogsResponse>

    /**
     * A null lastFoundKey omits the parameter. Any other value is written via toString(), so an
     * Int 20 becomes lastFoundKey=20.
     */
    @GET("api/driver/invoices")
    suspend fun getDriverInvoiceData(@Query("startDate" ,encoded = true) startDate:String,@Query("endDate",encoded = true) endDate:String,@Query("invoiceType",encoded = true)  invoiceType:String,@Query("lastFoundKey",encoded = true)  lastFoundKey:Any?):Response<DriverInvoicesResponse>

    /**
     * Returns the filter options for getDriverInvoiceData.
     */
    @GET("api/driver/invoices/filters")
    suspend fun getDriverInvoiceFilters():Response<DriverInvoiceFilterResponse>

    /**
     * This returns the body type instead of Response, so a non-2xx status is thrown rather than
     * returned. The path is root-relative and lies outside the driver API prefix.
     */
    @POST("/api/internalApp/media/uploadUrls")
    suspend fun getSignedImageUrl(@Body request: RequestBodies.UploadImageRequest): UploadImageUrlResponse

    /**
     * Posts a GenerateLeadRequest and reads only a NoDataResponse back.
     */
    @POST("api/driver/user/generatelead")
    suspend fun apiGenerateLead(@Body request : GenerateLeadRequest): Response<NoDataResponse>

}
