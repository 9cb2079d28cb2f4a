/*
 * Describes one way of communicating within a service: price text, title, icon, booking
 * specialization ids and names, links, nested subtypes and an optional popup. Objects come either
 * from the empty constructor, which leaves every field at its default, or from the full
 * constructor, which sets every field in one step. Afterwards only the popup and the redirection
 * link can be changed, through their setters. A few string getters turn null into "", while the
 * rest pass values straight through, so callers must still check those for null.
 */
package ru.bralalia.bratano.api.responses.data.services;

import java.util.List;

import ru.bralalia.bratano.model.LinkJson;

public class CommunicationTypeJson {

    /**
     * Boxed, but the full constructor takes an int, so only an object built by the empty
     * constructor can report a null id.
     */
    private Integer id;
    private String priceText;
    /**
     * Boxed, so it can be null when no price is present, unlike the int specialization ids, which
     * read as 0.
     */
    private Integer price;
    private String title;
    private String icon;
    private String createOrderBtnTitle;
    private CommunicationTypeDescriptionJson description;

    private int bookingSpecializationId;

    private String bookingSpecializationName;

    private int bookingChildSpecializationId;
    private String bookingChildSpecializationName;

    private CommunicationTypeLinkJson link;

    private LinkJson redirectionLink;

    //  Сабтипы
    private List<CommunicationSubTypeJson> subCommunications;

    //  Показывается как попап
    private ServiceNotificationPopupJson notificationPopup;

    public CommunicationTypeJson(){}

    public CommunicationTypeJson(int id,
                                 String priceText,
                                 Integer price,
                                 String title,
                                 String icon,
                                 String createOrderBtnTitle,
                                 CommunicationTypeDescriptionJson description,
                                 int bookingSpecializationId,
                                 String bookingSpecializationName,
                                 int bookingChildSpecializationId,
                                 String bookingChildSpecializationName,
                                 CommunicationTypeLinkJson link,
                                 LinkJson redirectionLink,
                                 List<CommunicationSubTypeJson> subCommunications,
                                 ServiceNotificationPopupJson notificationPopup) {
        this.id = id;
        this.priceText = priceText;
        this.price = price;
        this.title = title;
        this.icon = icon;
        this.createOrderBtnTitle = createOrderBtnTitle;
        this.description = description;
        this.bookingSpecializationId = bookingSpecializationId;
        this.bookingSpecializationName = bookingSpecializationName;
        this.bookingChildSpecializationId = bookingChildSpecializationId;
        this.bookingChildSpecializationName = bookingChildSpecializationName;
        this.link = link;
        this.redirectionLink = redirectionLink;
        this.subCommunications = subCommunications;
        this.notificationPopup = notificationPopup;
    }

    public Integer getId() {
        return id;
    }

    public String getPriceText() {
        return priceText;
    }

    public Integer getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public CommunicationTypeDescriptionJson getDescription(){return description;}

    /**
     * Returns "" for null without writing the field, whereas the two booking name getters below
     * store the "" they return, so their fields stay non-null afterwards.
     */
    public String getCreateOrderBtnTitle() {
        return createOrderBtnTitle == null ? "" : createOrderBtnTitle;
    }

    public int getBookingSpecializationId() {
        return bookingSpecializationId;
    }

    public String getBookingSpecializationName() {
        if (bookingSpecializationName == null)
            bookingSpecializationName = "";
        return bookingSpecializationName;
    }

    public int getBookingChildSpecializationId() {
        return bookingChildSpecializationId;
    }

    public String getBookingChildSpecializationName() {
        if (bookingChildSpecializationName == null)
            bookingChildSpecializationName = "";

        return bookingChildSpecializationName;
    }

    public CommunicationTypeLinkJson getLink() {
        return link;
    }

    public List<CommunicationSubTypeJson> getSubCommunications() {
        // The list is handed out as stored; it may be null, and any change made through it alters
        // this object.
        return subCommunications;
    }

    public ServiceNotificationPopupJson getNotificationPopup() {
        return notificationPopup;
    }

    /**
     * One of only two mutable fields; passing null clears the popup after the object is built.
     */
    public void setNotificationPopup(ServiceNotificationPopupJson notificationPopup) {
        this.notificationPopup = notificationPopup;
    }

    public LinkJson getRedirectionLink() {
        return redirectionLink;
    }

    public void setRedirectionLink(LinkJson redirectionLink) {
        this.redirectionLink = redirectionLink;
    }
}
