/*
 * One small banner: a boxed id that can be null, an image string, a deeplink and a checkHealth
 * flag.
 */
package ru.bralalia.bratano.api.responses.data.banners;

public class SmallBannerJson {

    private Integer id;
    private String image;
    private String deeplink;
    private boolean checkHealth;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getDeeplink() {
        return deeplink;
    }

    /**
     * Boxes the primitive field, so the result is never null and is false when the JSON omits
     * checkHealth.
     */
    public Boolean getCheckHealth() {
        return checkHealth;
    }
}
