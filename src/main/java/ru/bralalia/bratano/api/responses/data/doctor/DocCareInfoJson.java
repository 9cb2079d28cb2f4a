/*
 * Care item title and price, with the price kept as text rather than a number.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

public class DocCareInfoJson {

    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
