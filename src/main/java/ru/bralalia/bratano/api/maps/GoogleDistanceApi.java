/*
 * Retrofit declaration of the distance matrix JSON call and its top-level response.
 */
package ru.bralalia.bratano.api.maps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.bralalia.bratano.data.maps.google.RowElement;

public interface GoogleDistanceApi {

    /**
     * origins and destinations are "latitude,longitude" pairs.
     */
    @GET("json")
    Call<DistanceMatrix> distance(
            @Query("origins") String origins,
            @Query("destinations") String destinations,
            @Query("key") String key
    );

    /**
     * Response root: GoogleDistance compares status with "OK" and reads only row 0; rows may be
     * null or empty.
     */
    class DistanceMatrix {

        private String status;
        private List<RowElement> rows;

        public String getStatus() {
            return status;
        }

        public List<RowElement> getRows() {
            return rows;
        }
    }
}
