/*
 * Stores one clinic reception service in Realm: display texts, a type string, specialization ids,
 * a description, lists of procedures and communication types, an order button title, a
 * many-doctors flag and a redirection link. Besides the plain accessors, it can look up its
 * popular communication type. It reads the PopularCommunicationTypeRealm row keyed by this
 * service's id, then loads the communication type that row names, and returns an unmanaged copy.
 * The public string constants repeat Realm field names so that query code can filter on them.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.model.LinkRealmObject;

public class ClinicReceptionServiceRealm extends RealmObject {

  /**
   * The FIELD_ constants must equal the declared field names; renaming a field without updating
   * them makes Realm queries that use them fail at runtime.
   */
  public static final String FIELD_SPECIALIZATION_ID = "specializationId";
  public static final String TYPE_DOCTOR = "doctors";
  public static final String TYPE_ANALYSIS = "research";
  public static final String TYPE_PROCEDURES = "procedures";
  public static final String FIELD_ID = "id";
  public static final String FIELD_TYPE = "type";


  public static final int ID_ANALYSES = 1068;
  public static final int ID_THERAPIST = 21;
  public static final int ID_PEDIATRICIAN = 22;
  public static final int ID_NEUROLOGIST = 3594;
  public static final int ID_OTOLARYNGOLOGIST = 3598;
  public static final int ID_ECG = 658744;
  public static final int ID_CARDIOLOGIST = 948583;

  /**
   * Realm primary key: at most one stored service per id, and fetchPopularCommunicationType uses
   * this value as the serviceId to search for.
   */
  @PrimaryKey
  private int id;
  private String image;
  private String title;
  private String titlePlural;
  private String communicationTitle;
  private String type;
  private int specializationId;
  private int childSpecialistId;
  private DoctorSpecializationDescriptionRealmObject description;
  /**
   * On a managed object these lists read and write the database directly, so changing them needs
   * an open write transaction.
   */
  private RealmList<NurseOperationRealm>
      procedures;
  private RealmList<ClinicReceptionCommunicationTypeRealm>
      communicationTypes;

  private String createOrderBtnTitle;
  private boolean manyDoctors;
  private LinkRealmObject redirectionLink;

  /**
   * Returns null when the Realm is unusable, when no popular entry exists, or when the named type
   * is missing. Example: for a service with id 7 and a stored popular row (serviceId 7,
   * communicationTypeId 3), it returns a detached copy of communication type 3; if type 3 was
   * never saved, the result is null.
   */
  public ClinicReceptionCommunicationTypeRealm fetchPopularCommunicationType(Realm realm) {
    // Realm throws when a closed instance is queried, so a null or closed Realm is reported as no
    // result.
    if (realm == null || realm.isClosed()) {
      return null;
    }
    // The literal serviceId must match PopularCommunicationTypeRealm's primary-key field name;
    // because it is a primary key, at most one row can match.
    PopularCommunicationTypeRealm popularCommunicationTypeRealm = realm.where(PopularCommunicationTypeRealm.class)
        .equalTo("serviceId", getId())
        .findFirst();
    if (popularCommunicationTypeRealm == null) {
      return null;
    }
    // The second query resolves the stored id into the full communication type object.
    ClinicReceptionCommunicationTypeRealm communicationType = realm.where(ClinicReceptionCommunicationTypeRealm.class)
        .equalTo("id", popularCommunicationTypeRealm.getCommunicationTypeId()).findFirst();
    // copyFromRealm detaches the object, so callers can keep using it after the Realm closes, and
    // edits to the copy are not saved back.
    return communicationType != null ? realm.copyFromRealm(communicationType) : null;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitlePlural() {
    return titlePlural;
  }

  public void setTitlePlural(String titlePlural) {
    this.titlePlural = titlePlural;
  }

  public String getCommunicationTitle() {
    return communicationTitle;
  }

  public void setCommunicationTitle(String communicationTitle) {
    this.communicationTitle = communicationTitle;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getSpecializationId() {
    return specializationId;
  }

  public void setSpecializationId(int specializationId) {
    this.specializationId = specializationId;
  }

  public int getChildSpecialistId() {
    return childSpecialistId;
  }

  public void setChildSpecialistId(int childSpecialistId) {
    this.childSpecialistId = childSpecialistId;
  }

  public RealmList<ClinicReceptionCommunicationTypeRealm> getCommunicationTypes() {
    return communicationTypes;
  }

  public void setCommunicationTypes(RealmList<ClinicReceptionCommunicationTypeRealm> communicationTypes) {
    this.communicationTypes = communicationTypes;
  }

  public RealmList<NurseOperationRealm> getProcedures() {
    return procedures;
  }

  public void setProcedures(RealmList<NurseOperationRealm> procedures) {
    this.procedures = procedures;
  }

  public DoctorSpecializationDescriptionRealmObject getDescription() {
    return description;
  }

  public void setDescription(DoctorSpecializationDescriptionRealmObject description) {
    this.description = description;
  }

  public String getCreateOrderBtnTitle() {
    return createOrderBtnTitle;
  }

  public void setCreateOrderBtnTitle(String createOrderBtnTitle) {
    this.createOrderBtnTitle = createOrderBtnTitle;
  }

  public boolean isManyDoctors() {
    return manyDoctors;
  }

  public void setManyDoctors(boolean manyDoctors) {
    this.manyDoctors = manyDoctors;
  }

  public LinkRealmObject getRedirectionLink() {
    return redirectionLink;
  }

  public void setRedirectionLink(LinkRealmObject redirectionLink) {
    this.redirectionLink = redirectionLink;
  }
}
