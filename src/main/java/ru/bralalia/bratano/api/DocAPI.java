/*
 * Declares the Retrofit service interface for the app's backend. Each method binds one relative
 * endpoint path and HTTP verb to its query, body or multipart arguments and to a typed response.
 * Retrofit builds the implementation at runtime from these annotations, and bodies and replies go
 * through the converter registered on the Retrofit instance. Methods returning Call do nothing
 * until execute or enqueue is called; Single, Observable and Completable methods need an RxJava 2
 * call adapter and send the request on subscription. Several URLs are declared twice, once as Call
 * and once as an Rx type, so callers can use either style against the same endpoint.
 */
package ru.bralalia.bratano.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.bralalia.bratano.api.requests.TelemedCancelRequest;
import ru.bralalia.bratano.api.requests.UserInfoRequest;
import ru.bralalia.bratano.api.requests.application.OperatorRequest;
import ru.bralalia.bratano.api.requests.call.CancelCallRequest;
import ru.bralalia.bratano.api.requests.card.DeleteCardRequest;
import ru.bralalia.bratano.api.requests.chat.ChatMessageReadRequest;
import ru.bralalia.bratano.api.requests.client.ClientAuthRequest;
import ru.bralalia.bratano.api.requests.client.ClientPushTokenPostRequest;
import ru.bralalia.bratano.api.requests.client.address.DeleteClientAddressRequest;
import ru.bralalia.bratano.api.requests.client.call.PostClientCallDoctorRequest;
import ru.bralalia.bratano.api.requests.client.patient.ClientPatientMedicalAcceptRequest;
import ru.bralalia.bratano.api.requests.client.patient.analysis.ClientPatientAnalysisSendRequest;
import ru.bralalia.bratano.api.requests.client.patient.ekg.ClientPatientEkgSendRequest;
import ru.bralalia.bratano.api.requests.client.subscriptions.ClientSubscriptionCancelAuthRequest;
import ru.bralalia.bratano.api.requests.disclaimer.DisclaimerRequest;
import ru.bralalia.bratano.api.requests.drugs.PostDrugsOrderCancelRequest;
import ru.bralalia.bratano.api.requests.drugs.PostDrugsOrderRequest;
import ru.bralalia.bratano.api.requests.loyalty.CloseSuggestionRequest;
import ru.bralalia.bratano.api.requests.loyalty.LoyaltyWatchActionRequest;
import ru.bralalia.bratano.api.requests.meratracker.PostTrackerDataRequest;
import ru.bralalia.bratano.api.requests.patient.DeletePatientRequest;
import ru.bralalia.bratano.api.requests.rate.OrderEvaluateRequest;
import ru.bralalia.bratano.api.requests.registration.AuthRequest;
import ru.bralalia.bratano.api.requests.registration.RefreshTokenRequest;
import ru.bralalia.bratano.api.requests.subscription.SubscriptionDocCareSetRequest;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedConsultationRequest;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedJoinRequest;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedLeaveRequest;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedReviewRequest;
import ru.bralalia.bratano.api.responses.ChatList2Response;
import ru.bralalia.bratano.api.responses.ChatMessageGetListPaginated2Response;
import ru.bralalia.bratano.api.responses.ChatMessagePhotoResponse;
import ru.bralalia.bratano.api.responses.OrderDefaultResponse;
import ru.bralalia.bratano.api.responses.PharmacyDrugFilterResponse;
import ru.bralalia.bratano.api.responses.PharmacyFilterResponse;
import ru.bralalia.bratano.api.responses.SearchPharmacyResponse2;
import ru.bralalia.bratano.api.responses.SubscriptionDocCareSetResponse;
import ru.bralalia.bratano.api.responses.application.ApplicationMainScreenServicesJson;
import ru.bralalia.bratano.api.responses.application.RedirectLink;
import ru.bralalia.bratano.api.responses.card.GetCardSetResponse;
import ru.bralalia.bratano.api.responses.chat.ChatTokenResponse;
import ru.bralalia.bratano.api.responses.client.ClientUserInfoResponse;
import ru.bralalia.bratano.api.responses.client.call.CancelCallResponse;
import ru.bralalia.bratano.api.responses.client.call.PostClientCallDoctorResponse;
import ru.bralalia.bratano.api.responses.client.doctor.ClientDoctorServiceDetailedInfoResponse;
import ru.bralalia.bratano.api.responses.client.patient.ClientPatientAddResponse;
import ru.bralalia.bratano.api.responses.client.patient.ClientPatientEkgGetResponse;
import ru.bralalia.bratano.api.responses.client.patient.PatientPhotoResponse;
import ru.bralalia.bratano.api.responses.client.patient.sickness.GetClientPatientSicknessResponse;
import ru.bralalia.bratano.api.responses.client.patient.sickness.MedcardResponse;
import ru.bralalia.bratano.api.responses.data.AuthResponseData;
import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.api.responses.data.address.AddressJsonAndErrorJson;
import ru.bralalia.bratano.api.responses.data.calendar.CalendarEventJson;
import ru.bralalia.bratano.api.responses.data.client.ClientAuthResponseData;
import ru.bralalia.bratano.api.responses.data.client.ClientSubscriptionsResponseData;
import ru.bralalia.bratano.api.responses.data.client.ReferralInfoResponseData;
import ru.bralalia.bratano.api.responses.data.disclaimer.DisclaimerResponseData;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.drugs.Reservation;
import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationJson;
import ru.bralalia.bratano.api.responses.data.order.OrderJson;
import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoJson;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.services.LoyaltyServicesRequest;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.api.responses.data.telemed.TelemedRoomInfoJson;
import ru.bralalia.bratano.api.responses.pills.CancelDrugOrderResponse;
import ru.bralalia.bratano.api.responses.registration.AuthResponse;
import ru.bralalia.bratano.api.responses.registration.LogoutResponse;
import ru.bralalia.bratano.api.responses.registration.TokenResponse;
import ru.bralalia.bratano.api.responses.telemed.TelemedCancelResponse;
import ru.bralalia.bratano.api.responses.telemed.TelemedConsultationCancelResponse;
import ru.bralalia.bratano.api.responses.templates.BasicArrayTemplateResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataListResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.BasicResponse;
import ru.bralalia.bratano.api.responses.templates.BasicTemplateResponse;
import ru.bralalia.bratano.data.AddressShortInfo;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.EvaluateAppQuestion;
import ru.bralalia.bratano.data.FAQQuestion;
import ru.bralalia.bratano.data.application.Config;
import ru.bralalia.bratano.data.care.CareSubscriptionType;
import ru.bralalia.bratano.data.chat.ChatInfo;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.data.pills.PillEntity;
import ru.bralalia.bratano.data.research.analyses.Analysis;
import ru.bralalia.bratano.ui.fragments.address.AddressRequest;
import ru.bralalia.bratano.ui.fragments.booking.doctor.DoctorRequest;
import ru.bralalia.bratano.ui.fragments.certificate.CertificateJson;
import ru.bralalia.bratano.ui.fragments.doctor.schedule.TimeSlotsRequest;
import ru.bralalia.bratano.ui.fragments.doctor.selection.Doctor;
import ru.bralalia.bratano.ui.fragments.doctor.selection.DoctorsRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyActionJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyActionRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyAddEmailJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyEmailJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyEmailRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyHistoryJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocodeInfoJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPromocodeInfoRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.model.memo.LoyaltyMemoJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon.LoyaltyPartnerRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnerCategoryJson;
import ru.bralalia.bratano.ui.fragments.loyalty.partner.model.PartnersRequest;
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model.LoyaltyPharmacyRequest;
import ru.bralalia.bratano.ui.fragments.medcard.creation.AutoCompleteFioRequest;
import ru.bralalia.bratano.ui.fragments.medcard.creation.AutoCompleteFioResponse;
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson;
import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.Kinship;
import ru.bralalia.bratano.ui.fragments.medcard.creation.kinship.KinshipRequest;
import ru.bralalia.bratano.ui.fragments.order.main.OrderRequest;
import ru.bralalia.bratano.ui.fragments.order.main.OrderStep;
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot;

/**
 * Members are implicitly public. Java overloading lets one method name map to different endpoints
 * as long as the parameter types differ, as with auth and order. Paths have no leading slash, so
 * they resolve against the path of the base URL.
 */
public interface DocAPI {

    //APPLICATION
    @POST("application/start")
    Single<BasicResponse> postApplicationStart();

    /**
     * placeId is a primitive int, so it is always sent, even as placeId=0. The reply is parsed
     * directly into DisclaimerResponseData rather than into the BasicDataResponse wrapper used
     * elsewhere.
     */
    @GET("application/disclaimer/show")
    Single<DisclaimerResponseData> disclaimerInfoObservable(@Query("placeId") int placeId);

    /**
     * With Call<Void> the response body is discarded, so callers can only react to the status code
     * or to a transport failure.
     */
    @POST("application/disclaimer/iterate")
    Call<Void> disclaimerIterate(
            @Body DisclaimerRequest body
    );

    /**
     * Same URL as mainScreenServices below; this Call form suits callbacks or blocking execution,
     * and the Single form suits Rx chains.
     */
    @GET("application/main-screen-services")
    Call<BasicDataResponse<ApplicationMainScreenServicesJson>> applicationMainScreenServices();

    /**
     * The Rx adapter issues a fresh HTTP request for each subscription, so subscribing twice
     * fetches the services twice.
     */
    @GET("application/main-screen-services")
    Single<BasicDataResponse<ApplicationMainScreenServicesJson>> mainScreenServices();

    /**
     * The config payload arrives wrapped in BasicDataResponse, so callers read Config from the
     * data field of the wrapper.
     */
    @GET("config")
    Call<BasicDataResponse<Config>> applicationConfig();

    /**
     * Same path as postApplicationStart, but GET instead of POST. The verb alone separates the two
     * calls, and this one expects a RedirectLink payload where the POST expects a bare
     * BasicResponse.
     */
    @GET("application/start")
    Single<BasicDataResponse<RedirectLink>> getApplicationStart();

    /**
     * Call form of the calendar events request; getAllCalendarEvents below hits the same URL
     * through a Single.
     */
    @GET("calendar/all-events")
    Call<BasicDataResponse<List<CalendarEventJson>>> calendarAllEvents();

    /**
     * Emits the whole event list as one item, or an error if the request or parsing fails.
     */
    @GET("calendar/all-events")
    Single<BasicDataResponse<List<CalendarEventJson>>> getAllCalendarEvents();

    /**
     * Parsed into the array-style template response; faq further down requests the same URL as an
     * Observable.
     */
    @GET("application/faq")
    Call<BasicArrayTemplateResponse<List<FAQQuestion>>> applicationFaq();

    /**
     * The request object is serialized into the JSON body, and the reply is expected to carry a
     * LoyaltyAddEmailJson.
     */
    @POST("loyalty/email")
    Single<BasicDataResponse<LoyaltyAddEmailJson>> confirmEmail(
            @Body LoyaltyEmailRequest request
    );

    @POST("loyalty/email/info")
    Single<BasicDataResponse<LoyaltyEmailJson>> emailInfo();

    //CONSULTATIONS
    @GET("telemed/consultation")
    Call<BasicDataResponse<Consultation>> telemedConsultation(@Query("consultationId") long consultationId);

    //CHAT
    @GET("chat/list/2")
    Call<ChatList2Response> chatList2(@Query("isOpened") Boolean isOpened);

    /**
     * isOpened is a boxed Boolean: null leaves the parameter out of the URL entirely, which
     * differs from sending false. The Call form chatList2 parses the same URL into its own
     * ChatList2Response type instead of this wrapper.
     */
    @GET("chat/list/2")
    Single<BasicDataResponse<List<ChatInfo>>> getChatList2(@Query("isOpened") Boolean isOpened);

    /**
     * chatId is a primitive long and is always present in the query.
     */
    @GET("chat/token")
    Single<BasicDataResponse<ChatTokenResponse>> chatToken(@Query("chatId") long chatId);

    /**
     * Retrofit drops null query values, so a null chatId, messageIdFrom or limit removes that
     * parameter. active is primitive and always sent, for example active=false when false is
     * passed.
     */
    @GET("chat/message/get-list-paginated/2")
    Call<ChatMessageGetListPaginated2Response> chatMessageGetListPaginated2(
            @Query("chatId") Long chatId,
            @Query("active") boolean active,
            @Query("messageIdFrom") String messageIdFrom,
            @Query("limit") Integer limit
    );

    /**
     * The image part has no name in its annotation because a MultipartBody.Part carries its own
     * name and headers. The other five parts are named here and are sent in declaration order,
     * each with the content type of its RequestBody.
     */
    @Multipart
    @POST("chat/message/photo")
    Call<ChatMessagePhotoResponse> chatMessagePhoto(
            @Part MultipartBody.Part image,
            @Part("messageId") RequestBody messageId,
            @Part("token") RequestBody token,
            @Part("chatId") RequestBody chatId,
            @Part("questionId") RequestBody questionId,
            @Part("message") RequestBody message
    );

    /**
     * The read receipt is sent as JSON, and the empty response is ignored.
     */
    @POST("chat/message/read")
    Call<Void> chatMessageRead(
            @Body ChatMessageReadRequest body
    );

    //AUTH
    @POST("client/auth/refresh")
    Call<BasicDataResponse<TokenResponse>> refreshToken(@Body RefreshTokenRequest body);

    /**
     * The fully qualified AuthRequest is needed because the simple name AuthRequest is imported
     * from the registration package. The two auth overloads therefore take different types and hit
     * different paths.
     */
    @POST("auth")
    Call<BasicTemplateResponse<AuthResponseData>> auth(
            @Body ru.bralalia.bratano.api.requests.AuthRequest authRequest
    );

    /**
     * Posts the same body type to the same URL as the auth overload below. The only difference is
     * parsing: this one keeps just the basic status, and the other reads an AuthResponse payload.
     */
    @POST("client/auth/code-new")
    Single<BasicResponse> requestCode(@Body AuthRequest authRequest);

    /**
     * Fully qualifies the registration AuthRequest, the same type as the imported name, so it
     * overloads the other auth method by parameter type.
     */
    @POST("client/auth/code-new")
    Single<BasicDataResponse<AuthResponse>> auth(@Body ru.bralalia.bratano.api.requests.registration.AuthRequest body);

    /**
     * The client auth result is parsed through BasicTemplateResponse rather than
     * BasicDataResponse, so its payload sits in that template's fields.
     */
    @POST("client/auth")
    Call<BasicTemplateResponse<ClientAuthResponseData>> clientAuth(@Body ClientAuthRequest body);

    /**
     * Sends an empty POST body; any session token must come from headers or interceptors
     * configured elsewhere, since none is passed here.
     */
    @POST("client/logout")
    Call<BasicDataResponse<LogoutResponse>> logout();

    //CLIENT
    @POST("client/call/doctor")
    Call<BasicDataResponse<PostClientCallDoctorResponse>> postClientCallDoctorRequest(@Body PostClientCallDoctorRequest body);

    @HTTP(method = "DELETE", path = "client/address", hasBody = true)
    Call<Void> deleteClientAddress(@Body DeleteClientAddressRequest body);

    /**
     * The push token is posted as a body, and the reply is not read.
     */
    @POST("client/push-token")
    Call<Void> clientPushTokenPost(
            @Body ClientPushTokenPostRequest body
    );

    /**
     * The cancellation request travels as a body, and the caller learns only success or failure
     * from the status.
     */
    @POST("client/subscription/cancel")
    Call<Void> clientSubscriptionCancel(
            @Body ClientSubscriptionCancelAuthRequest body
    );

    /**
     * Fetches subscriptions in the template-style envelope used by clientAuth.
     */
    @GET("client/subscriptions")
    Call<BasicTemplateResponse<ClientSubscriptionsResponseData>> clientSubscriptions();

    // ORDER
    @POST("operator")
    Call<Void> operator(@Body OperatorRequest body);

    /**
     * orderId is a primitive int and is always sent as id, so 0 is sent as id=0 rather than
     * omitted.
     */
    @GET("order")
    Call<BasicDataResponse<OrderJson>> order(@Query("id") int orderId);

    /**
     * Rx twin of order(int) for the same URL and response type.
     */
    @GET("order")
    Single<BasicDataResponse<OrderJson>> getOrderInfo(@Query("id") int orderId);

    /**
     * Here id is a String, so a null value removes the parameter instead of sending a number.
     */
    @GET("order/memo")
    Single<BasicDataResponse<List<OrderMemoJson>>> getOrderGetMemo(@Query("id") String orderId);

    /**
     * The checkoutType value replaces the template segment and is URL-encoded by default; for
     * example, "doctor" produces the path doctor/v2/create. One method can therefore post an
     * OrderRequest to any checkout flow that shares this shape.
     */
    @POST("{checkoutType}/v2/create")
    Single<BasicDataResponse<OrderStep>> order(@Path("checkoutType") String checkoutType, @Body OrderRequest request);

    /**
     * Despite the name, the request targets client/call/cancel with a CancelCallRequest body.
     */
    @POST("client/call/cancel")
    Call<BasicDataResponse<CancelCallResponse>> cancelOrder(@Body CancelCallRequest body);

    /**
     * Takes no parameters; the list is returned inside BasicDataResponse.
     */
    @GET("order/nurse-operations")
    Call<BasicDataResponse<List<NurseOperationJson>>> nurseOperations();

    /**
     * Parsed into a dedicated OrderDefaultResponse rather than a generic wrapper.
     */
    @GET("order/default")
    Call<OrderDefaultResponse> orderDefault();

    /**
     * The same CertificateJson type is used as the request body and as the response payload.
     */
    @POST("certificate/validation")
    Single<BasicDataResponse<CertificateJson>> validateCertificate(
            @Body CertificateJson body
    );

    // ADDRESS

    @POST("address/set")
    Single<BasicDataResponse<AddressJsonAndErrorJson>> setAddress(@Body ru.bralalia.bratano.api.requests.address.AddressRequest request);

    /**
     * Call form of the address list; the list sits in the data field of the wrapper.
     */
    @GET("address/list")
    Call<BasicDataResponse<List<AddressJson>>> getAddressList();

    /**
     * The body type is the AddressRequest imported from the UI fragment package, while the
     * response payload is the API requests AddressRequest. That is why the response type is
     * written fully qualified.
     */
    @POST("order/v2/address")
    Single<BasicDataResponse<ru.bralalia.bratano.api.requests.address.AddressRequest>> addAddress(@Body AddressRequest addressRequest);

    /**
     * The text is URL-encoded into the query parameter, and a null query omits it.
     */
    @GET("address/search")
    Single<BasicDataResponse<List<AddressShortInfo>>> searchAddress(@Query("query") String query);

    // PATIENT
    @GET("client/patient/list")
    Single<BasicDataResponse<List<PatientJson>>> getPatients();

    /**
     * The token is a named text part; the photo part supplies its own name and file headers. The
     * reply is a list-style wrapper of PatientPhotoResponse items.
     */
    @Multipart
    @POST("client/photo")
    Single<BasicDataListResponse<List<PatientPhotoResponse>>> addUserPhoto(
            @Part("token") RequestBody token,
            @Part MultipartBody.Part photo
    );

    /**
     * The whole PatientJson is posted as the body, and the server's result comes back as a
     * ClientPatientAddResponse.
     */
    @POST("client/patient")
    Single<BasicDataResponse<ClientPatientAddResponse>> addPatient(@Body PatientJson body);

    @HTTP(method = "DELETE", path = "client/patient", hasBody = true)
    Completable deletePatient(@Body DeletePatientRequest deletePatientRequest);

    /**
     * Same multipart pattern as addUserPhoto, with an extra named idPatient text part that selects
     * the patient.
     */
    @Multipart
    @POST("client/patient/photo")
    Single<BasicDataListResponse<List<PatientPhotoResponse>>> addPatientPhoto(
            @Part("token") RequestBody token,
            @Part("idPatient") RequestBody idPatient,
            @Part MultipartBody.Part photo);

    /**
     * idPatient is a boxed Long, so null omits the filter from the URL.
     */
    @GET("client/patient/sickness/list")
    Single<BasicDataResponse<MedcardResponse>> getMedcard(@Query("idPatient") Long idPatient);

    /**
     * Acceptance data is posted as JSON, and the response is ignored.
     */
    @POST("client/patient/medical-accept")
    Call<Void> postClientPatientMedicalAccept(
            @Body ClientPatientMedicalAcceptRequest body
    );

    /**
     * idCall is a primitive long and is always sent.
     */
    @GET("client/patient/sickness")
    Call<GetClientPatientSicknessResponse> getClientPatientSickness(@Query("idCall") long idCall);

    /**
     * The payload type is the nested Ecg class of ClientPatientEkgGetResponse, not the outer
     * response class.
     */
    @GET("client/patient/ekg/get")
    Single<BasicDataResponse<ClientPatientEkgGetResponse.Ecg>> patientEcg(
            @Query("orderId") int orderId
    );

    /**
     * Posts the ECG send request; callers get only success or failure.
     */
    @POST("client/patient/ekg/send")
    Call<Void> clientPatientEkgSend(
            @Body ClientPatientEkgSendRequest body
    );

    /**
     * Both ids are primitive longs, so both are always present in the query string.
     */
    @GET("client/patient/analysis")
    Single<BasicDataResponse<Analysis>> patientAnalysis(
            @Query("clinicOrderId") long clinicOrderId,
            @Query("clinicSectionId") long clinicSectionId
    );

    /**
     * Posts the analysis send request, and no response body is read.
     */
    @POST("client/patient/analysis/send")
    Call<Void> clientPatientAnalysisSend(
            @Body ClientPatientAnalysisSendRequest body
    );

    /**
     * Returns a list of ChatInfo for the given patient, using the same model type as the chat list
     * endpoints.
     */
    @GET("client/patient/personal-doctor-chat")
    Call<BasicDataResponse<List<ChatInfo>>> getPersonalDoctorChat(@Query("patientId") int patientId);

    //DOCTOR
    @GET("client/doctor/service-detailed-info")
    Single<BasicDataResponse<ClientDoctorServiceDetailedInfoResponse>> clientDoctorServiceDetailedInfo(
            @Query("id") int id,
            @Query("type") String type
    );

    /**
     * type and doctorId are both required here: doctorId is a primitive int, while a null type
     * would drop that parameter.
     */
    @GET("client/doctor/extended")
    Call<BasicDataResponse<DoctorJson>> clientDoctorExtended(
            @Query("type") String type,
            @Query("doctorId") int doctorId
    );

    //USER INFO

    @POST("client/userInfo")
    Single<ClientUserInfoResponse> updateUserInfo(
            @Body UserInfoRequest body
    );

    //BANK CARDS
    @GET("card/list")
    Single<BasicDataResponse<List<BankCard>>> cardList();

    /**
     * Call form of card/set; getCardSetUrl below requests the same URL through a Single.
     */
    @GET("card/set")
    Call<BasicDataResponse<GetCardSetResponse>> getCardSet();

    /**
     * Same request and response as getCardSet, exposed as a Single for Rx callers.
     */
    @GET("card/set")
    Single<BasicDataResponse<GetCardSetResponse>> getCardSetUrl();

    @HTTP(method = "DELETE", path = "card", hasBody = true)
    Call<Void> deleteCard(@Body DeleteCardRequest body);

    //LOYALTY

    @POST("loyalty")
    Single<BasicDataResponse<LoyaltyJson>> loyalty();

    /**
     * Like other body-less POSTs, this sends an empty request body.
     */
    @POST("loyalty/history")
    Single<BasicDataResponse<List<LoyaltyHistoryJson>>> loyaltyHistory();

    @POST("loyalty/memo")
    Single<BasicDataResponse<LoyaltyMemoJson>> loyaltyMemo();

    /**
     * Uses the raw BasicDataResponse, so the payload is untyped and callers can only rely on the
     * wrapper's own fields.
     */
    @POST("loyalty/watchAction")
    Single<BasicDataResponse> loyaltyWatchAction(@Body LoyaltyWatchActionRequest request);

    @POST("promocode")
    Single<BasicDataResponse<LoyaltyPromocodeInfoJson>> loyaltyPromocode(@Body LoyaltyPromocodeInfoRequest request);

    /**
     * Both this and loyaltyReferral parse a LoyaltyReferralJson payload, one when creating a
     * promocode and one when reading referral info.
     */
    @POST("promocode/create")
    Single<BasicDataResponse<LoyaltyReferralJson>> createLoyaltyPromocode(@Body LoyaltyReferralRequest request);

    @POST("loyalty/referral/info")
    Single<BasicDataResponse<LoyaltyReferralJson>> loyaltyReferral();

    @POST("loyalty/action")
    Single<BasicDataResponse<LoyaltyActionJson>> loyaltyAction(
            @Body LoyaltyActionRequest request
    );

    @POST("partners")
    Single<BasicDataResponse<List<PartnerCategoryJson>>> partners(
            @Body PartnersRequest request
    );

    /**
     * Shares the LoyaltyPartnerJson payload type with loyaltyPharmacy; only the path and the
     * request type differ.
     */
    @POST("partner")
    Single<BasicDataResponse<LoyaltyPartnerJson>> loyaltyPartner(
            @Body LoyaltyPartnerRequest request
    );

    @POST("pharmacy")
    Single<BasicDataResponse<LoyaltyPartnerJson>> loyaltyPharmacy(
            @Body LoyaltyPharmacyRequest request
    );

    /**
     * The request type is imported from a responses package, but it is posted as the request body.
     */
    @POST("services")
    Single<BasicDataResponse<List<ServiceJson>>> servicesList(
            @Body LoyaltyServicesRequest request
    );

    /**
     * Raw BasicDataResponse, like loyaltyWatchAction.
     */
    @POST("loyalty/suggestion/close")
    Single<BasicDataResponse> closeSuggestion(
            @Body CloseSuggestionRequest request
    );

    //MEDCARD
    @POST("order/v2/patient")
    Single<BasicDataResponse<MedcardJson>> createMedcard(@Body MedcardJson body);

    /**
     * The body carries the typed name text, and suggestions come back in AutoCompleteFioResponse.
     */
    @POST("order/v2/autocomplete-fio")
    Single<BasicDataResponse<AutoCompleteFioResponse>> autocompleteFio(@Body AutoCompleteFioRequest request);

    @POST("order/v2/doctors")
    Single<BasicDataResponse<List<Doctor>>> doctors(@Body DoctorsRequest request);

    /**
     * Call form of the extended doctor info, posted as a body here, while clientDoctorExtended
     * sends the same kind of lookup as GET query parameters.
     */
    @POST("order/v2/doctor/extended")
    Call<BasicDataResponse<DoctorJson>> doctorExtended(@Body DoctorRequest request);

    @POST("order/v2/autocomplete-kinship")
    Single<BasicDataResponse<List<Kinship>>> kinships(@Body KinshipRequest request);

    /**
     * Posts the schedule request and receives the slots as a list of TimeSlot.
     */
    @POST("order/v2/doctor-schedule")
    Single<BasicDataResponse<List<TimeSlot>>> timeSlots(@Body TimeSlotsRequest request);

    //REFERENCE BOOK
    @GET("application/reference-book")
    Single<BasicDataResponse<List<EvaluateAppQuestion>>> getReferenceBook(
            @Query("code") String code
    );

    //DRUGS
    @GET("drugs/search")
    Call<BasicDataResponse<List<PillEntity>>> pillSearch(
            @Query("token") String token,
            @Query("id") Long id,
            @Query("storeId") Long storeId,
            @Query("name") String name,
            @Query("productForm") String productForm,
            @Query("dosage") String dosage,
            @Query("country") String country,
            @Query("manufacture") String manufacture,
            @Query("sort") String sort,
            @Query("minPrice") Long minPrice,
            @Query("maxPrice") Long maxPrice
    );

    /**
     * id is a String and storeId a primitive long, so storeId is always sent.
     */
    @GET("drugs/detail")
    Call<BasicDataResponse<List<PillEntity>>> pillsDetail(@Query("token") String token, @Query("id") String id, @Query("storeId") long storeId);

    @GET("drugs/stores-filter")
    Call<PharmacyFilterResponse> pharmacyFilter();

    /**
     * Both filters are boxed Integers; null omits them, so drugs/filter can be called with no
     * filters at all.
     */
    @GET("drugs/filter")
    Call<PharmacyDrugFilterResponse> pharmacyDrugFilter(@Query("storeId") Integer storeId, @Query("activeIngredientId") Integer activeIngredientId);

    /**
     * A null value for any boxed or String argument omits that parameter, so jobId and refresh can
     * be left out of a request.
     */
    @GET("drugs/storesAsync")
    Call<SearchPharmacyResponse2> searchPharmacyAsync(@Query("token") String token, @Query("id") String id, @Query("filter") String filter, @Query("jobId") Integer jobId, @Query("refresh") Boolean refresh);

    @POST("drugs/order")
    Call<Void> postDrugsOrder(
            @Body PostDrugsOrderRequest body
    );

    /**
     * The cancel result is read as CancelDrugOrderResponse inside the standard wrapper.
     */
    @POST("drugs/order/cancel")
    Call<BasicDataResponse<CancelDrugOrderResponse>> postDrugsOrderCancel(
            @Body PostDrugsOrderCancelRequest body
    );

    /**
     * A null id omits the parameter from the URL.
     */
    @GET("drugs/order")
    Call<BasicDataResponse<Reservation>> drugsOrder(@Query("id") Long id);

    /**
     * Same URL as applicationFaq; the Retrofit Observable emits the parsed response once and then
     * completes.
     */
    @GET("application/faq")
    Observable<BasicArrayTemplateResponse<List<FAQQuestion>>> faq();

    /**
     * token is sent as a URL query parameter, and the POST body is empty.
     */
    @POST("application/language")
    Completable language(@Query("token") String token);

    /**
     * Posts the tracker data body and keeps only the basic status response.
     */
    @POST("trackerdata")
    Single<BasicResponse> postMeraTrackerData(
            @Body PostTrackerDataRequest body
    );

    //SUBSCRIPTION
    @POST("subscription/doc/care/set")
    Call<SubscriptionDocCareSetResponse> subscriptionDocCareSet(
            @Body SubscriptionDocCareSetRequest body
    );

    /**
     * The subscription types come in the array-style template response.
     */
    @GET("subscription/doc/care/subscription/list/get")
    Call<BasicArrayTemplateResponse<List<CareSubscriptionType>>> subscriptionDocCareSubscriptionListGet();

    //TELEMED CALL
    @POST("telemed/consultation/cancel")
    Single<BasicDataResponse<TelemedCancelResponse>> telemedConsultationCancel(
            @Body TelemedCancelRequest body
    );

    /**
     * Rx twin of telemedConsultation for the same URL and payload.
     */
    @GET("telemed/consultation")
    Single<BasicDataResponse<Consultation>> telemedConsultationInfo(@Query("consultationId") long consultationId);

    /**
     * POST on the same path that the GET methods read; the verb decides whether a consultation is
     * created or fetched.
     */
    @POST("telemed/consultation")
    Call<BasicDataResponse<Consultation>> postTelemedConsultation(@Body PostTelemedConsultationRequest body);

    /**
     * Same URL and body as telemedConsultationCancel, but parsed into
     * TelemedConsultationCancelResponse instead of the BasicDataResponse wrapper.
     */
    @POST("telemed/consultation/cancel")
    Call<TelemedConsultationCancelResponse> postTelemedConsultationCancel(
            @Body TelemedCancelRequest body
    );

    /**
     * Returns TelemedRoomInfoJson for the consultation named in the join request.
     */
    @POST("telemed/join")
    Single<BasicDataResponse<TelemedRoomInfoJson>> postTelemedJoin(@Body PostTelemedJoinRequest body);

    @POST("telemed/leave")
    Call<Void> postTelemedLeave(
            @Body PostTelemedLeaveRequest body
    );

    @POST("telemed/review")
    Call<Void> postTelemedReview(
            @Body PostTelemedReviewRequest body
    );

    /**
     * Fetches every consultation of the client as one list item.
     */
    @GET("telemed/consultation/list")
    Single<BasicDataResponse<List<Consultation>>> getConsultations();

    //REFERAL INFO
    @GET("client/referral/info")
    Single<BasicTemplateResponse<ReferralInfoResponseData>> referral(@Query("consultationId") Long consultationId);

    /**
     * The evaluation is posted as a body, and only the basic status is parsed.
     */
    @POST("client/order/evaluate")
    Single<BasicResponse> sendUserRate(@Body OrderEvaluateRequest request);

    @POST("application/notifications")
    Single<BasicDataResponse<List<String>>> appNotifications();

    /**
     * A null specialisationId omits the parameter.
     */
    @GET("client/doctor/list")
    Single<BasicDataResponse<List<DoctorJson>>> getDoctors(@Query("specialisationId") Integer specialisationId);

    /**
     * Fields in an interface are implicitly public static final, so the redundant final changes
     * nothing. It gives callers one shared field name string for the photo parts they build.
     */
    final String ADD_PHOTO_MULTIPART_FIELD = "photo";
}
