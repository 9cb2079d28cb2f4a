/*
 * Realm-stored root of the clinic reception screen data, keyed by id, holding the banner, popular,
 * services and grid blocks along with popular communication types, a loyalty title and senior
 * banners. generateQueue flattens the ordered blocks into one list sorted by each block's order
 * value. Only banners, popular, services and servicesGrid take part in that queue; the other
 * fields are reached through their getters alone.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

import ru.bralalia.bratano.cache.realm.SeniorBannerRealm;

public class ClinicReceptionRealm extends RealmObject {

    @PrimaryKey
    private int id;
    private ClinicReceptionBannersRealm banners;
    private ClinicReceptionPopularRealm popular;
    private RealmList<ClinicReceptionServicesRealm> services;
    private RealmList<PartnersRealmObject> servicesGrid;
    /**
     * Not included in generateQueue, nor are loyaltyTitle and seniorItem below.
     */
    private RealmList<PopularCommunicationTypeRealm> popularCommunicationTypes;
    private String loyaltyTitle;
    private RealmList<SeniorBannerRealm> seniorItem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ClinicReceptionBannersRealm getBanners() {
        return banners;
    }

    public void setBanners(ClinicReceptionBannersRealm banners) {
        this.banners = banners;
    }

    public ClinicReceptionPopularRealm getPopular() {
        return popular;
    }

    public void setPopular(ClinicReceptionPopularRealm popular) {
        this.popular = popular;
    }

    public RealmList<ClinicReceptionServicesRealm> getServices() {
        return services;
    }

    public void setServices(RealmList<ClinicReceptionServicesRealm> services) {
        this.services = services;
    }

    public RealmList<PopularCommunicationTypeRealm> getPopularCommunicationTypes() {
        return popularCommunicationTypes;
    }

    public void setPopularCommunicationTypes(RealmList<PopularCommunicationTypeRealm> popularCommunicationTypes) {
        this.popularCommunicationTypes = popularCommunicationTypes;
    }

    public RealmList<PartnersRealmObject> getServicesGrid() {
        return servicesGrid;
    }

    public void setServicesGrid(RealmList<PartnersRealmObject> servicesGrid) {
        this.servicesGrid = servicesGrid;
    }

    public String getLoyaltyTitle() {
        return loyaltyTitle;
    }

    public void setLoyaltyTitle(String loyaltyTitle) {
        this.loyaltyTitle = loyaltyTitle;
    }

    public RealmList<SeniorBannerRealm> getSeniorItem() {
        return seniorItem;
    }

    public void setSeniorItem(RealmList<SeniorBannerRealm> seniorItem) {
        this.seniorItem = seniorItem;
    }

    // Collects banners, popular, services and grid blocks sorted by their order value
    public List<Object> generateQueue() {
        // Each block is paired with its order so the sort can key on the number while keeping the
        // block itself.
        List<Pair<Integer, Object>> list = new ArrayList<>();
        ClinicReceptionBannersRealm banners = getBanners();
        // A missing single block is skipped instead of adding a null entry.
        if (banners != null) {
            list.add(new Pair<Integer, Object>(banners.getOrder(), banners));
        }
        ClinicReceptionPopularRealm popular = getPopular();
        if (popular != null) {
            list.add(new Pair<Integer, Object>(popular.getOrder(), popular));
        }
        List<ClinicReceptionServicesRealm> services = getServices();
        // A null list is skipped and an empty list adds nothing, so each services entry becomes
        // its own queue item.
        if (services != null) {
            for (ClinicReceptionServicesRealm item : services) {
                list.add(new Pair<Integer, Object>(item.getOrder(), item));
            }
        }
        RealmList<PartnersRealmObject> servicesGrid = getServicesGrid();
        if (servicesGrid != null) {
            for (PartnersRealmObject item : servicesGrid) {
                list.add(new Pair<Integer, Object>(item.getOrder(), item));
            }
        }
        // Collections.sort is stable, so blocks with equal order keep insertion order: banners,
        // popular, services, then grid. Example: banners 2, popular 1, services 3 and 1 give
        // popular, service(1), banners, service(3).
        Collections.sort(list, new Comparator<Pair<Integer, Object>>() {
            @Override
            public int compare(Pair<Integer, Object> o1, Pair<Integer, Object> o2) {
                // Integer.compareTo is used rather than subtraction, which could overflow for
                // far-apart order values; the keys come from int getters, so they are never null.
                return o1.getFirst().compareTo(o2.getFirst());
            }
        });

        // The result holds mixed block types, so callers must check each element's runtime class
        // to render it.
        List<Object> result = new ArrayList<>();
        for (Pair<Integer, Object> pair : list) {
            result.add(pair.getSecond());
        }

        // Returns an empty list, never null, when no block is set.
        return result;
    }
}
