/*
 * Holds one eagerly created instance that builds and hands out the app's Retrofit service proxies.
 * init(context) must run before any getter: it first sets urlProvider and okHttpClientFactory,
 * which the init* steps read. It then builds DocAPI, BookingDoctorApi and SmartChatApi against
 * "<provider URL>/api/" with clients from okHttpClientFactory. GoogleDistanceApi and
 * YandexGeocoderApi are built against fixed or system-property URLs with a plain builder from
 * okHttpBuilderFactory. Until init runs every getter returns null, and calling init again replaces
 * all five proxies.
 */
package ru.bralalia.bratano.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.bralalia.bratano.api.interceptors.utils.BratanoLogger;
import ru.bralalia.bratano.api.maps.GoogleDistanceApi;
import ru.bralalia.bratano.api.url.ApiUrlProvider;
import ru.bralalia.bratano.api.url.ApiUrlProviderFactory;
import ru.bralalia.bratano.api.utils.OkHttpBuilderFactory;
import ru.bralalia.bratano.api.utils.OkHttpClientFactory;
import ru.bralalia.bratano.api.yandex.YandexGeocoderApi;
import ru.bralalia.bratano.base.Factory;
import ru.bralalia.bratano.data.chat.smart.QuestionDeserializer;
import ru.bralalia.bratano.data.chat.smart.QuestionSerializer;
import ru.bralalia.bratano.data.chat.smart.model.Question;

public class APIService {
    /**
     * Created when the class loads, so getInstance never returns null, but the API fields stay
     * null until init is called.
     */
    private static APIService ourInstance = new APIService();

    private final HttpLoggingInterceptor.Logger bratanoLogger = new BratanoLogger();
    private DocAPI docAPI;
    private BookingDoctorApi bookingDoctorApi;
    private GoogleDistanceApi googleDistanceApi;
    private YandexGeocoderApi yandexGeocoderApi;
    private SmartChatApi smartChatApi;
    private ApiUrlProvider urlProvider;

    /**
     * Assigned in init before any init* step runs, because createBratanoHttpClient dereferences
     * it.
     */
    private Factory<OkHttpClient> okHttpClientFactory;
    /**
     * Set at declaration, so the same builder factory serves the map-service clients and is handed
     * to OkHttpClientFactory in init.
     */
    private Factory<OkHttpClient.Builder> okHttpBuilderFactory = new OkHttpBuilderFactory();

    public static APIService getInstance() {
        return ourInstance;
    }

    private APIService() {
    }

    public void init(Context context) {
        // Order matters: the provider and the client factory must exist before the init* calls
        // below, which read both.
        urlProvider = ApiUrlProviderFactory.create(context);
        okHttpClientFactory = new OkHttpClientFactory(context, okHttpBuilderFactory, bratanoLogger);

        initBrataNoApi();
        initBookingDoctorApi();
        initGoogleDistanceApi();
        initYandexGeocoderApi();
        initSmartChatApi();
    }

    public DocAPI getDocApi() {
        return docAPI;
    }

    public BookingDoctorApi getBookingDoctorApi() {
        return bookingDoctorApi;
    }

    public GoogleDistanceApi getGoogleDistanceApi() {
        return googleDistanceApi;
    }

    public YandexGeocoderApi getYandexGeocoderApi() {
        return yandexGeocoderApi;
    }

    public SmartChatApi getSmartChatApi() {
        return smartChatApi;
    }

    private void initBrataNoApi() {
        // Dates are read and written as "yyyy.MM.dd HH:mm:ss". Question gets its own serializer
        // and deserializer, which the booking Gson does not register.
        Gson gson = new GsonBuilder().setDateFormat("yyyy.MM.dd HH:mm:ss")
                .registerTypeAdapter(Question.class, new QuestionSerializer())
                .registerTypeAdapter(Question.class, new QuestionDeserializer())
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(String.format("%s/api/", urlProvider.getUrl()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
                .client(createBratanoHttpClient())
                .build();
        docAPI = retrofit.create(DocAPI.class);
    }

    private void initBookingDoctorApi() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy.MM.dd HH:mm:ss")
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(String.format("%s/api/", urlProvider.getUrl()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
                .client(createBratanoHttpClient())
                .build();
        bookingDoctorApi = retrofit.create(BookingDoctorApi.class);
    }

    private void initGoogleDistanceApi() {
        // The system property, when set, overrides the default base URL. No RxJava adapter is
        // registered here, so this proxy's methods can only return Retrofit Call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bratano.googleDistance.url", "https://maps.googleapis.com/maps/api/distancematrix/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(createBasicHttpClientBuilder().build())
                .build();
        googleDistanceApi = retrofit.create(GoogleDistanceApi.class);
    }

    private void initYandexGeocoderApi() {
        // Uses the same property-override pattern as the distance API, but adds the RxJava2
        // adapter. Both map services use a plain OkHttpClient rather than the app's client
        // factory.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bratano.yandexGeocoder.url", "https://geocode-maps.yandex.ru/1.x/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
                .client(createBasicHttpClientBuilder().build())
                .build();
        yandexGeocoderApi = retrofit.create(YandexGeocoderApi.class);
    }

    /**
     * Same converter settings as initBrataNoApi, with its own Gson instance.
     */
    private void initSmartChatApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(String.format("%s/api/", urlProvider.getUrl()))
                .addConverterFactory(
                        GsonConverterFactory.create(new GsonBuilder()
                                .setDateFormat("yyyy.MM.dd HH:mm:ss")
                                .registerTypeAdapter(Question.class, new QuestionSerializer())
                                .registerTypeAdapter(Question.class, new QuestionDeserializer())
                                .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
                .client(createBratanoHttpClient())
                .build();
        smartChatApi = retrofit.create(SmartChatApi.class);
    }

    /**
     * Called once per service, so each of the three app APIs gets whatever a separate create()
     * returns.
     */
    private OkHttpClient createBratanoHttpClient() {
        return okHttpClientFactory.create();
    }

    private OkHttpClient.Builder createBasicHttpClientBuilder() {
        return okHttpBuilderFactory.create();
    }
}
