/*
 * Realm record for one sickness case keyed by idCall. It holds diagnosis text, a sick-leave list,
 * several drug lists, redirections, reservations, related diagnoses and a pharmacy button. The
 * fields reservationsIDs and relatedDiagnosis carry @Ignore, so Realm does not persist them, and
 * relatedDiagnosesToString reads only the persisted relatedDiagnosisRealm. clearFromEmptyValues
 * prunes entries with missing ids from three drug-related lists. addReservation appends to
 * reservations, creating the list if needed. Both read helpers return an empty result instead of
 * failing when their list is null.
 */
package ru.bralalia.bratano.data.sickness;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.popup.ButtonRealm;

public class Sickness extends RealmObject {

	/**
	 * Primary key, so stored Sickness rows are unique per idCall.
	 */
	@PrimaryKey
	private long idCall;

	private String sickness;

	private SicknessList sickList;

	private String sicknessCode;

	private String recommendations;

	private String name;

	@SerializedName("drugsNew")
	private RealmList<Pill> drugsNew;

	private RealmList<SicknessRedirection> redirections;

	/**
	 * Marked deprecated but still exposed by getters and pruned by clearFromEmptyValues.
	 */
	@Deprecated
	private RealmList<SicknessDrug> drugs;

	private RealmList<PillRecommendationRealmObject> recommendation;

	private RealmList<PillReservationRealmObject> reservations;

	@Ignore
	@SerializedName("drugsOrders")
	private List<PillReservationId> reservationsIDs;

	/**
	 * Also skipped by Realm. relatedDiagnosesToString does not read this list.
	 */
	@Ignore
	private List<String> relatedDiagnosis;

	private RealmList<RealmString> relatedDiagnosisRealm;

	private ButtonRealm pharmacyButton;

	/**
	 * Starts reservations and relatedDiagnosisRealm as empty lists; every other list stays null
	 * until set.
	 */
	public Sickness() {
		reservations = new RealmList<>();
		relatedDiagnosisRealm = new RealmList<>();
	}

	/**
	 * Collects each redirection's nurse operation id in list order, one per redirection, so
	 * duplicates are kept. A null list gives an empty list, never null.
	 */
	public List<Integer> fetchRedirectionsNurseOperationIds() {
		List<Integer> ids = new ArrayList<>();
		if(redirections == null) {
			return ids;
		}

		for (SicknessRedirection redirection :redirections) {
			ids.add(redirection.getNurseOperationId());
		}


		return ids;
	}

	/**
	 * Appends each value followed by a blank line (CRLF twice), including after the last one. For
	 * values A and B the result is "A\r\n\r\nB\r\n\r\n". A null or empty list gives an empty
	 * string.
	 */
	public String relatedDiagnosesToString() {
		String diagnoses = "";
		if(relatedDiagnosisRealm == null || relatedDiagnosisRealm.isEmpty()) {
			return diagnoses;
		}

		StringBuilder builder = new StringBuilder();
		for (RealmString related : relatedDiagnosisRealm) {
			builder.append(related.getValue());
			builder.append("\r\n\r\n");
		}

		return builder.toString();
	}

	/**
	 * Removes entries with missing ids in place through each list's iterator: SicknessDrug entries
	 * whose id is null or "0", and Pill and PillRecommendationRealmObject entries whose id is
	 * null. Null lists are skipped. On a Realm-managed instance these removals change stored data,
	 * so they need an open write transaction.
	 */
	public void clearFromEmptyValues() {
		if(drugs != null) {
			Iterator<SicknessDrug> drug = drugs.iterator();
			while (drug.hasNext()) {
				SicknessDrug pill = drug.next();
				// Testing for null first keeps equals from being called on a null id.
				if(pill.getId() == null || pill.getId().equals("0")) {
					drug.remove();
				}
			}
		}

		if(drugsNew != null) {
			Iterator<Pill> pill = drugsNew.iterator();
			while (pill.hasNext()) {
				Pill pillRealm = pill.next();
				if(pillRealm.getId() == null) {
					pill.remove();
				}
			}
		}

		if(recommendation != null) {
			Iterator<PillRecommendationRealmObject> pillRec = recommendation.iterator();
			while (pillRec.hasNext()) {
				PillRecommendationRealmObject pillRecommendationRealmObject = pillRec.next();
				if(pillRecommendationRealmObject.getId() == null) {
					pillRec.remove();
				}
			}
		}
	}

	/**
	 * Ignores a null argument. It recreates the list if a setter left it null, then appends
	 * without checking for duplicates.
	 */
	public void addReservation(PillReservationRealmObject res) {
		if(res == null) {
			return;
		}

		if(reservations == null) {
			reservations = new RealmList<>();
		}

		reservations.add(res);
	}

	public long getIdCall() {
		return idCall;
	}

	public void setIdCall(long idCall) {
		this.idCall = idCall;
	}

	public String getSickness() {
		return sickness;
	}

	public void setSickness(String sickness) {
		this.sickness = sickness;
	}

	public SicknessList getSickList() {
		return sickList;
	}

	public void setSickList(SicknessList sickList) {
		this.sickList = sickList;
	}

	public String getSicknessCode() {
		return sicknessCode;
	}

	public void setSicknessCode(String sicknessCode) {
		this.sicknessCode = sicknessCode;
	}

	public String getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(String recommendations) {
		this.recommendations = recommendations;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public RealmList<Pill> getDrugsNew() {
		return drugsNew;
	}

	public void setDrugsNew(RealmList<Pill> drugsNew) {
		this.drugsNew = drugsNew;
	}

	public RealmList<SicknessRedirection> getRedirections() {
		return redirections;
	}

	public void setRedirections(RealmList<SicknessRedirection> redirections) {
		this.redirections = redirections;
	}

	public RealmList<SicknessDrug> getDrugs() {
		return drugs;
	}

	public void setDrugs(RealmList<SicknessDrug> drugs) {
		this.drugs = drugs;
	}

	public RealmList<PillRecommendationRealmObject> getRecommendation() {
		return recommendation;
	}

	public void setRecommendation(RealmList<PillRecommendationRealmObject> recommendation) {
		this.recommendation = recommendation;
	}

	public RealmList<PillReservationRealmObject> getReservations() {
		return reservations;
	}

	public void setReservations(RealmList<PillReservationRealmObject> reservations) {
		this.reservations = reservations;
	}

	public List<PillReservationId> getReservationsIDs() {
		return reservationsIDs;
	}

	public void setReservationsIDs(List<PillReservationId> reservationsIDs) {
		this.reservationsIDs = reservationsIDs;
	}

	public List<String> getRelatedDiagnosis() {
		return relatedDiagnosis;
	}

	public void setRelatedDiagnosis(List<String> relatedDiagnosis) {
		this.relatedDiagnosis = relatedDiagnosis;
	}

	public RealmList<RealmString> getRelatedDiagnosisRealm() {
		return relatedDiagnosisRealm;
	}

	public void setRelatedDiagnosisRealm(RealmList<RealmString> relatedDiagnosisRealm) {
		this.relatedDiagnosisRealm = relatedDiagnosisRealm;
	}

	public void setPharmacyButton(ButtonRealm pharmacyButton) {
		this.pharmacyButton = pharmacyButton;
	}

	public ButtonRealm getPharmacyButton() {
		return pharmacyButton;
	}
}
