package ru.bralalia.bratano.data.yandex;

/**
 * Результат запроса к яндексу на геокодинг
 * адреса
 */

public class GeocodeResponse {
    /**
     * Filled from the top-level "response" key by field name. It is null if the body lacks that
     * key.
     */
    private GeocodeResponseBody response;

    public GeocodeResponseBody getResponse() {
        return response;
    }
}
