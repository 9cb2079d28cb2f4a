/*
 * Builds the cached clinic reception banner object from a small banners package: it copies the
 * package order and converts each banner's id, image, deeplink and check-health value inline, with
 * no separate mapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.reception;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.banners.SmallBannerJson;
import ru.bralalia.bratano.api.responses.data.banners.SmallBannersPackageJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.SmallBannerRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm;

public class BannersToRealmMapper implements Mapper<SmallBannersPackageJson, ClinicReceptionBannersRealm> {
    @Override
    public ClinicReceptionBannersRealm map(SmallBannersPackageJson model) {

        ClinicReceptionBannersRealm clinicReceptionBannersRealm = new ClinicReceptionBannersRealm();

        // A null package gives back an empty banner object, never null.
        if (model != null) {
            clinicReceptionBannersRealm.setOrder(model.getOrder());
            if (model.getItems() != null) {
                // The item list is created only when the package has items, and otherwise it is
                // left untouched; each banner is appended in the order received.
                clinicReceptionBannersRealm.setItems(new RealmList<>());
                for (SmallBannerJson smallBannerJson : model.getItems()) {
                    SmallBannerRealm smallBannerRealm = new SmallBannerRealm();

                    smallBannerRealm.setId(smallBannerJson.getId());
                    smallBannerRealm.setImage(smallBannerJson.getImage());
                    smallBannerRealm.setDeeplink(smallBannerJson.getDeeplink());
                    smallBannerRealm.setCheckHealth(smallBannerJson.getCheckHealth());

                    clinicReceptionBannersRealm.getItems().add(smallBannerRealm);
                }
            }
        }

        return clinicReceptionBannersRealm;
    }
}
