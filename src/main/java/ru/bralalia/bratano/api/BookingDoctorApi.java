/*
 * Declares the Retrofit contract for doctor booking, in which each method sends one request object
 * as a POST under booking/doctor/. APIService builds the implementation with a Gson converter
 * using the "yyyy.MM.dd HH:mm:ss" date format and clients from its client factory.
 */
package ru.bralalia.bratano.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.bralalia.bratano.api.requests.CancelReservationRequest;
import ru.bralalia.bratano.api.requests.CreateReservationRequest;
import ru.bralalia.bratano.api.requests.FindClinicsForDoctorRequest;
import ru.bralalia.bratano.api.requests.FindClinicsRequest;
import ru.bralalia.bratano.api.requests.GetActiveDatesRequest;
import ru.bralalia.bratano.api.requests.GetReservationRequest;
import ru.bralalia.bratano.api.requests.GetVisitResultsRequest;
import ru.bralalia.bratano.api.responses.GetActiveDatesResponse;
import ru.bralalia.bratano.api.responses.booking.BookingCancelResponse;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ClinicJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ReservationJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.VisitResultsJson;
import ru.bralalia.bratano.api.responses.templates.BasicArrayTemplateResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;

/**
 * Booking endpoints under the bratano /api/ base URL. All are POST with a JSON body. Most return
 * Call for synchronous or callback use. findClinics returns a Single that subscribes on a new
 * thread.
 */
public interface BookingDoctorApi {

    /**
     * These are server error-code values for reservation creation, one for an unavailable time
     * slot and one for an existing reservation. As interface fields they are implicitly public
     * static final, so callers compare them directly against the code in an error response.
     */
    int ERROR_CODE_CREATE_RESERVATION_TIME_SLOT_NOT_AVAILABLE = 11000;
    int ERROR_CODE_CREATE_RESERVATION_ALREADY_EXISTS = 12000;

    /**
     * The paths have no leading slash, so Retrofit resolves them against "<url>/api/" to
     * "<url>/api/booking/doctor/...". A leading slash would drop the /api/ segment.
     */
    @POST("booking/doctor/findClinicsForDoctor")
    Call<BasicArrayTemplateResponse<List<ClinicJson>>> findClinicsForDoctor(@Body FindClinicsForDoctorRequest request);

    @POST("booking/doctor/findClinics")
    Single<BasicArrayTemplateResponse<List<ClinicJson>>> findClinics(@Body FindClinicsRequest request);

    @POST("booking/doctor/getActiveDates")
    Call<BasicDataResponse<GetActiveDatesResponse>> getActiveDates(@Body GetActiveDatesRequest request);

    @POST("booking/doctor/createReservation")
    Call<BasicDataResponse<ReservationJson>> createReservation(@Body CreateReservationRequest request);

    @POST("booking/doctor/getReservation")
    Call<BasicDataResponse<ReservationJson>> getReservation(@Body GetReservationRequest request);

    @POST("booking/doctor/cancelReservation")
    Call<BasicDataResponse<BookingCancelResponse>> cancelReservation(@Body CancelReservationRequest request);

    @POST("booking/doctor/getVisitResults")
    Call<BasicDataResponse<VisitResultsJson>> getVisitResults(@Body GetVisitResultsRequest request);
}
