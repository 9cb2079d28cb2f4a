/*
 * Realm-stored description of one way to communicate with a clinic. It holds the display data, a
 * price that may be absent, the booking specialization and child specialization, an optional
 * description, notification popup and redirection link, and a list of sub-communications. The
 * class only stores and returns values; other code picks the behaviour by comparing id with the
 * constants declared here.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.model.LinkRealmObject;

public class ClinicReceptionCommunicationTypeRealm extends RealmObject {


    /**
     * Fixed id values that callers compare against getId(); this class itself never reads them.
     */
    public static final int ID_ONLINE_CONSULTATION = 929283;
    public static final int ID_BOOKING = 929293;
    public static final int ID_RESERVATION = 929298;
    public static final int ID_ORDER = 929288;
    /**
     * Must match the name of the id field below, because Realm queries that filter by field name
     * pass this string; renaming the field without updating it breaks those queries.
     */
    public static final String FIELD_ID = "id";

    private int id;
    private String priceText;
    /**
     * Boxed Integer so it can be null when there is no numeric price, unlike the int fields, which
     * read 0 when unset; callers that unbox it must check for null first.
     */
    private Integer price;
    private String title;
    private String icon;
    private ClinicReceptionServiceDescriptionRealm description;
    private String createOrderBtnTitle;
    /**
     * Plain int, so an unset value and a real 0 look the same; the child specialization id below
     * behaves the same way.
     */
    private int bookingSpecializationId;
    private String bookingSpecializationName;
    private int bookingChildSpecializationId;
    private String bookingChildSpecializationName;
    /**
     * The only list field that the constructor fills, so it starts empty rather than null.
     */
    private RealmList<CommunicationSubTypeRealm> subCommunications;
    private ServiceNotificationPopupRealm notificationPopup;
    private LinkRealmObject redirectionLink;

    /**
     * Realm needs a public no-argument constructor; this one also gives new unmanaged objects an
     * empty list, so getSubCommunications returns null only after setSubCommunications(null).
     */
    public ClinicReceptionCommunicationTypeRealm() {
        subCommunications = new RealmList<>();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ClinicReceptionServiceDescriptionRealm getDescription() {
        return description;
    }

    public void setDescription(ClinicReceptionServiceDescriptionRealm description) {
        this.description = description;
    }

    public String getCreateOrderBtnTitle() {
        return createOrderBtnTitle;
    }

    public void setCreateOrderBtnTitle(String createOrderBtnTitle) {
        this.createOrderBtnTitle = createOrderBtnTitle;
    }

    public int getBookingSpecializationId() {
        return bookingSpecializationId;
    }

    public void setBookingSpecializationId(int bookingSpecializationId) {
        this.bookingSpecializationId = bookingSpecializationId;
    }

    public String getBookingSpecializationName() {
        return bookingSpecializationName;
    }

    public void setBookingSpecializationName(String bookingSpecializationName) {
        this.bookingSpecializationName = bookingSpecializationName;
    }

    public int getBookingChildSpecializationId() {
        return bookingChildSpecializationId;
    }

    public void setBookingChildSpecializationId(int bookingChildSpecializationId) {
        this.bookingChildSpecializationId = bookingChildSpecializationId;
    }

    public String getBookingChildSpecializationName() {
        return bookingChildSpecializationName;
    }

    public void setBookingChildSpecializationName(String bookingChildSpecializationName) {
        this.bookingChildSpecializationName = bookingChildSpecializationName;
    }

    public RealmList<CommunicationSubTypeRealm> getSubCommunications() {
        return subCommunications;
    }

    /**
     * Replaces the whole list rather than merging into it; passing null undoes the empty default
     * set by the constructor.
     */
    public void setSubCommunications(RealmList<CommunicationSubTypeRealm> subCommunications) {
        this.subCommunications = subCommunications;
    }

    public ServiceNotificationPopupRealm getNotificationPopup() {
        return notificationPopup;
    }

    public void setNotificationPopup(ServiceNotificationPopupRealm notificationPopup) {
        this.notificationPopup = notificationPopup;
    }

    public LinkRealmObject getRedirectionLink() {
        return redirectionLink;
    }

    public void setRedirectionLink(LinkRealmObject redirectionLink) {
        this.redirectionLink = redirectionLink;
    }
}
