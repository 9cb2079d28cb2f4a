/*
 * Gson model of a point; pos keeps the raw coordinate string from the response.
 */
package ru.bralalia.bratano.data.yandex;

public class YandexPoint {

    private String pos;

    public String getPos() {
        return pos;
    }
}
