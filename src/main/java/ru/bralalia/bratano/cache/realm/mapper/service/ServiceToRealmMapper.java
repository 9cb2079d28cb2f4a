/*
 * Builds the Realm cache object for a clinic reception service from its JSON response. Scalar
 * fields are copied directly. The description, redirection link, communication types and analysis
 * entries are passed to dedicated mappers held as fields, so every nested value is converted by
 * the same rules used elsewhere. The JSON analysis entries become the cached object's procedures.
 */
package ru.bralalia.bratano.cache.realm.mapper.service;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationJson;
import ru.bralalia.bratano.api.responses.data.services.CommunicationTypeJson;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.mapper.communicationType.CommunicationTypeToRealmMapper;
import ru.bralalia.bratano.cache.realm.mapper.nurse.NurseOperationJsonToRealmMapper;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.model.LinkJsonToRealmMapper;

public class ServiceToRealmMapper implements Mapper<ServiceJson, ClinicReceptionServiceRealm> {
    /**
     * Each nested mapper is created once per instance and reused on every map call. The mapper
     * keeps no per-call state.
     */
    private final NurseOperationJsonToRealmMapper analysisToRealmMapper = new NurseOperationJsonToRealmMapper();
    private final CommunicationTypeToRealmMapper communicationTypeToRealmMapper = new CommunicationTypeToRealmMapper();
    private final LinkJsonToRealmMapper linkMapper = new LinkJsonToRealmMapper();
    private final DescriptionMapper descriptionMapper = new DescriptionMapper();

    @Override
    public ClinicReceptionServiceRealm map(ServiceJson serviceJson) {
        ClinicReceptionServiceRealm realm = new ClinicReceptionServiceRealm();
        // For a null input, no setter is called and the empty object is returned as it was
        // constructed.
        if (serviceJson != null) {
            realm.setId(serviceJson.getId());
            realm.setTitle(serviceJson.getTitle());
            realm.setTitlePlural(serviceJson.getTitlePlural());
            realm.setCommunicationTitle(serviceJson.getCommunicationTitle());
            realm.setImage(serviceJson.getImage());
            realm.setType(serviceJson.getType());
            realm.setSpecializationId(serviceJson.getSpecializationId());
            realm.setChildSpecialistId(serviceJson.getChildSpecialistId());
            // DescriptionMapper returns a non-null object even when the JSON description is
            // missing. So the cached service always gets a description object, though its title
            // and text may be unset.
            realm.setDescription(descriptionMapper.map(serviceJson.getDescription()));
            realm.setCreateOrderBtnTitle(serviceJson.getCreateOrderBtnTitle());
            realm.setManyDoctors(serviceJson.getManyDoctors());
            realm.setRedirectionLink(linkMapper.map(serviceJson.getRedirectionLink()));

            // The list is created before the null check. A missing communicationTypes array is
            // therefore stored as an empty RealmList, not null. When entries exist, their order is
            // kept one to one.
            RealmList<ClinicReceptionCommunicationTypeRealm> communicationTypeList = new RealmList<>();
            if (serviceJson.getCommunicationTypes() != null) {
                for (CommunicationTypeJson communicationTypeJson : serviceJson.getCommunicationTypes()) {
                    communicationTypeList.add(communicationTypeToRealmMapper.map(communicationTypeJson));
                }
            }
            realm.setCommunicationTypes(communicationTypeList);

            // The JSON analysis entries are stored under procedures and converted with the
            // nurse-operation mapper. A null analysis list becomes an empty RealmList, and
            // non-null lists keep their order and length.
            RealmList<NurseOperationRealm> procedureList = new RealmList<>();
            if (serviceJson.getAnalysis() != null) {
                for (NurseOperationJson nurseOperationJson : serviceJson.getAnalysis()) {
                    procedureList.add(analysisToRealmMapper.map(nurseOperationJson));
                }
            }
            realm.setProcedures(procedureList);

        }

        return realm;
    }
}
