/*
 * Read-only holder for the main screen's data: a loyalty string, a small-banner package, popular
 * services, lists of service packages, grid items and senior banners, plus the error block
 * inherited from BasicResponseData. No field has a setter, so values are filled in only by
 * reflective deserialization. Every getter returns its field unchanged, so a section missing from
 * the JSON comes back null and callers must check for it.
 */
package ru.bralalia.bratano.api.responses.application;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;
import ru.bralalia.bratano.api.responses.data.banners.SmallBannersPackageJson;
import ru.bralalia.bratano.api.responses.data.senior.SeniorBannerJson;
import ru.bralalia.bratano.api.responses.data.services.PopularServicesPackageJson;
import ru.bralalia.bratano.api.responses.data.services.ServicesPackageJson;
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridJson;

public class ApplicationMainScreenServicesJson extends BasicResponseData {

    private String loyalty;

    private SmallBannersPackageJson banners;

    private PopularServicesPackageJson popular;

    private List<ServicesPackageJson> services;

    private List<ServiceGridJson> servicesGrid;

    private List<SeniorBannerJson> seniorItem;

    public String getLoyalty() {
        return loyalty;
    }

    public SmallBannersPackageJson getBanners() {
        return banners;
    }

    public PopularServicesPackageJson getPopular() {
        return popular;
    }

    public List<ServicesPackageJson> getServices() {
        return services;
    }

    public List<ServiceGridJson> getServicesGrid() { return servicesGrid; }

    public List<SeniorBannerJson> getSeniorItem() { return seniorItem; }
}
