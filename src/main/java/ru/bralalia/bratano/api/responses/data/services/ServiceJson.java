/*
 * Describes one service: image, type, singular and plural titles, specialization ids, the
 * communication types it offers, nurse operations, a doctor specialization description and a
 * redirection link. Each CommunicationTypeJson in the list carries its own subtypes, so a service
 * nests types and subtypes two levels deep. Values come from the empty constructor or the full
 * one; after that only the redirection link can be changed.
 */
package ru.bralalia.bratano.api.responses.data.services;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationDescriptionJson;
import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationJson;
import ru.bralalia.bratano.model.LinkJson;

public class ServiceJson {

    private int id;
    private String image;

    private String type;

    private String title;
    private String titlePlural;

    private String communicationTitle;

    private int specializationId;
    /**
     * Primitive like specializationId, so an absent value reads as 0 rather than null.
     */
    private int childSpecialistId;

    private List<CommunicationTypeJson> communicationTypes;
    private List<NurseOperationJson> analysis;
    private DoctorSpecializationDescriptionJson description;

    private String createOrderBtnTitle;

    //I otvet mojet ne prihodit, znachit false
    private Boolean manyDoctors;

    private LinkJson redirectionLink;

    public ServiceJson(){}

    public ServiceJson(int id,
                       String image,
                       String type,
                       String title,
                       String titlePlural,
                       String communicationTitle,
                       int specializationId,
                       int childSpecialistId,
                       List<CommunicationTypeJson> communicationTypes,
                       List<NurseOperationJson> analysis,
                       DoctorSpecializationDescriptionJson description,
                       String createOrderBtnTitle,
                       Boolean manyDoctors,
                       LinkJson redirectionLink){
        this.id = id;
        this.image = image;
        this.type = type;
        this.title = title;
        this.titlePlural = titlePlural;
        this.communicationTitle = communicationTitle;
        this.specializationId = specializationId;
        this.childSpecialistId = childSpecialistId;
        this.communicationTypes = communicationTypes;
        this.analysis = analysis;
        this.description = description;
        this.createOrderBtnTitle = createOrderBtnTitle;
        this.manyDoctors = manyDoctors;
        this.redirectionLink = redirectionLink;
    }

    public int getSpecializationId() {
        return specializationId;
    }

    public int getChildSpecialistId(){ return childSpecialistId; }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePlural() {
        return titlePlural;
    }

    public String getCommunicationTitle() {
        return communicationTitle;
    }

    /**
     * Returned as stored; it may be null when never set, and edits through it change this service.
     */
    public List<CommunicationTypeJson> getCommunicationTypes() {
        return communicationTypes;
    }

    public List<NurseOperationJson> getAnalysis(){ return analysis; }

    public DoctorSpecializationDescriptionJson getDescription() {
        return description;
    }

    /**
     * Unlike the same getter in CommunicationTypeJson, this title is returned as is and can be
     * null.
     */
    public String getCreateOrderBtnTitle() {
        return createOrderBtnTitle;
    }

    /**
     * The ternary yields a primitive that is boxed again, so the returned Boolean is never null
     * and callers can unbox it without a check.
     */
    public Boolean getManyDoctors() {
        return manyDoctors == null ? false : manyDoctors;
    }

    public LinkJson getRedirectionLink() {
        return redirectionLink;
    }

    public void setRedirectionLink(LinkJson redirectionLink) {
        this.redirectionLink = redirectionLink;
    }
}
