/*
 * Turns a geocoder response into an AddressInfo, reading only the first returned feature member.
 * City, street and house parts come from a deep chain of nested detail objects, and coordinates
 * come from the point's position string. Each level of the chain is null-checked, so parsing stops
 * at the first missing level and keeps whatever was already set. The premise text is split by
 * parseHouse into house, building and structure. The result is formatted into a full address
 * string only for a debug log line.
 */
package ru.bralalia.bratano.cache.realm.mapper.address;

import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import ru.bralalia.bratano.api.responses.data.address.AddressInfoToFullAddressStringMapper;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.AddressInfo;
import ru.bralalia.bratano.data.yandex.GeoObject;
import ru.bralalia.bratano.data.yandex.GeoObjectCollection;
import ru.bralalia.bratano.data.yandex.GeoObjectMetaDataProperty;
import ru.bralalia.bratano.data.yandex.GeocodeResponse;
import ru.bralalia.bratano.data.yandex.GeocodeResponseBody;
import ru.bralalia.bratano.data.yandex.GeocoderMetaData;
import ru.bralalia.bratano.data.yandex.YandexAddressDetails;
import ru.bralalia.bratano.data.yandex.YandexAdministrativeArea;
import ru.bralalia.bratano.data.yandex.YandexCountry;
import ru.bralalia.bratano.data.yandex.YandexLocality;
import ru.bralalia.bratano.data.yandex.YandexPoint;
import ru.bralalia.bratano.data.yandex.YandexPremise;
import ru.bralalia.bratano.data.yandex.YandexThoroughfare;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;

public class YandexGeocodeMapper implements Mapper<GeocodeResponse, AddressInfo> {
    /**
     * Used only to render the parsed address for the debug log; built once per mapper from the
     * given resources manager.
     */
    private Mapper<AddressInfo, String> addressInfoStringMapper;

    public YandexGeocodeMapper(ResourcesManager resourcesManager) {
        addressInfoStringMapper = new AddressInfoToFullAddressStringMapper(resourcesManager);
    }

    @Override
    public AddressInfo map(GeocodeResponse source) {
        AddressInfo addressInfo = new AddressInfo();

        GeocodeResponseBody responseBody = source.getResponse();
        if (responseBody != null) {
            GeoObjectCollection geoObjectCollection = responseBody.getGeoObjectCollection();
            if (geoObjectCollection != null) {
                // An empty result list yields null. A missing body or collection falls through and
                // returns an empty AddressInfo instead, so callers must handle both.
                if (geoObjectCollection.getFeatureMember().isEmpty()) {
                    return null;
                } else {
                    GeoObject geoObject = geoObjectCollection.getFeatureMember()
                            .get(0)
                            .getGeoObject();

                    if (geoObject != null) {
                        GeoObjectMetaDataProperty metaDataProperty = geoObject.getMetaDataProperty();
                        if (metaDataProperty != null) {
                            GeocoderMetaData geocoderMetaData = metaDataProperty.getGeocoderMetaData();
                            if (geocoderMetaData != null) {
                                YandexAddressDetails addressDetails = geocoderMetaData.getAddressDetails();
                                if (addressDetails != null) {
                                    YandexCountry country = addressDetails.getCountry();
                                    if (country != null) {
                                        YandexAdministrativeArea administrativeArea = country.getAdministrativeArea();
                                        if (administrativeArea != null) {
                                            YandexLocality locality = administrativeArea.getLocality();
                                            if (locality != null) {
                                                addressInfo.setCity(locality.getLocalityName());
                                                YandexThoroughfare thoroughfare = locality.getThoroughfare();
                                                // The street is set before parseHouse runs, because
                                                // the premise may append its text to this street
                                                // name.
                                                if (thoroughfare != null) {
                                                    addressInfo.setStreet(thoroughfare.getThoroughfareName());
                                                    YandexPremise premise = thoroughfare.getPremise();
                                                    if (premise != null) {
                                                        parseHouse(addressInfo, premise.getPremiseNumber());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Coordinates are read independently of the address chain, so they are
                        // filled even when the address details are absent.
                        YandexPoint point = geoObject.getPoint();
                        if (point != null) {
                            // position is "longitude latitude"
                            TextUtils.StringSplitter splitter = new TextUtils.SimpleStringSplitter(' ');
                            splitter.setString(point.getPos());

                            Iterator<String> iterator = splitter.iterator();
                            // The first token is longitude and the second latitude, e.g. "37.6
                            // 55.7" gives longitude 37.6 and latitude 55.7.
                            addressInfo.setLongitude(Double.valueOf(iterator.next()));
                            addressInfo.setLatitude(Double.valueOf(iterator.next()));
                        }
                    }

                    // Runs whenever the list is non-empty, including when the geo object was null
                    // and the info is still empty.
                    Log.d("YANDEX_GEOCODER", addressInfoStringMapper.map(addressInfo));
                }
            }
        }

        return addressInfo;
    }

    /**
     * Splits a premise number on the letters к and с, using only the first occurrence of each
     * letter.
     */
    private void parseHouse(AddressInfo addressInfo, String premiseNumber) {
        // Text before к is the house, text between к and с the building, and text after с the
        // structure, e.g. "12к3с1" gives house 12, building 3, structure 1. This branch does not
        // check for the вл prefix.
        if (premiseNumber.contains("к") && premiseNumber.contains("с")) {
            addressInfo.setHouse(premiseNumber.substring(0, premiseNumber.indexOf("к")));
            addressInfo.setBuilding(premiseNumber.substring(premiseNumber.indexOf("к") + 1, premiseNumber.indexOf("с")));
            addressInfo.setStructure(premiseNumber.substring(premiseNumber.indexOf("с") + 1));
        } else if (premiseNumber.contains("с")) {
            String premise = premiseNumber.substring(0, premiseNumber.indexOf("с"));
            if (premiseNumber.startsWith("вл")) {
                addressInfo.setStreet(addressInfo.getStreet() + ", " + premise);
            } else {
                addressInfo.setHouse(premise);
            }

            addressInfo.setStructure(premiseNumber.substring(premiseNumber.indexOf("с") + 1));
        } else if (premiseNumber.contains("к")) {
            String premise = premiseNumber.substring(0, premiseNumber.indexOf("к"));
            if (premiseNumber.startsWith("вл")) {
                addressInfo.setStreet(addressInfo.getStreet() + ", " + premise);
            } else {
                addressInfo.setHouse(premise);
            }

            addressInfo.setBuilding(premiseNumber.substring(premiseNumber.indexOf("к") + 1));
        } else {
            if (premiseNumber.startsWith("вл")) {
                addressInfo.setStreet(addressInfo.getStreet() + ", " + premiseNumber);
            } else {
                addressInfo.setHouse(premiseNumber);
            }
        }
    }
}
