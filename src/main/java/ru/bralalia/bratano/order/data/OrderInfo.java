/*
 * Holds the data for an order: prices, urgency, arrival date and time bounds, pay systems, day
 * slots, bonus money, the basket and a typed price list. The helper methods scan the price list by
 * its type strings to derive extra-patient charges, discounts and the promocode name. Each helper
 * returns 0, an empty string or null when the price list is null. The other members are plain
 * accessors that do no checks.
 */
package ru.bralalia.bratano.order.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.OrderPriceItem;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.data.consultation.BonusMoney;
import ru.bralalia.bratano.data.order.OrderBasket;

public class OrderInfo {

	private String doctorType = null;
	private boolean urgency;
	private int totalPrice = 0;
	private int addressPrice = 0;
	private int urgentPrice = 0;
	private int usualPrice;
	private int discount = 0;
	private int additionalServicesPrice = 0;
	/**
	 * Boxed, so the setter can store null even though the default is 0.
	 */
	private Integer bonusMoneyId = 0;
	private List<BonusMoney> bonusMoney = new ArrayList<>();

	private Date arrivalTimeFrom;
	private Date arrivalTimeTo;
	private Date arrivalDateFrom;
	private Date arrivalDateTo;
	private String notAvailableArrivalMessage;
	private String urgencyTitle = "";
	private String email;

	private List<PaySystem> availablePaySystems;
	/**
	 * Starts as an empty list, so getDaySlots is non-null until setDaySlots stores null.
	 */
	private List<DaySlot> daySlots = new LinkedList<>();

	/**
	 * Starts null, which is why every helper guards on it.
	 */
	private List<OrderPriceItem> priceList;
	private List<OrderBasket> basket;

	/**
	 * Equals the default of the int price fields and of bonusMoneyId.
	 */
	public static final int NO_VALUE = 0;

	public OrderInfo() {

	}

	// UTILITY METHODS

	// Each nurse-additional item is charged at the DOC_EKG item's price
	public int calculateAdditionalPatientsPrice() {

		if (priceList == null) return 0;

		int additionalPatientsTotalPrice = 0;
		// The first DOC_EKG item is looked up once; for example, items additional 500, additional
		// 300, nurseAdditional 100 and DOC_EKG 700 give 500+300+700=1500, because the nurse item's
		// own price is not used. Without a DOC_EKG item, nurseAdditional items add nothing.
		OrderPriceItem orderPriceItem = getOrderPriceItemByType("DOC_EKG");

		for (OrderPriceItem item : priceList) {
			if (item.getType().equals("additional")) {
				additionalPatientsTotalPrice += item.getPrice();
			}
			if (item.getType().equals("nurseAdditional") && orderPriceItem != null) {
				additionalPatientsTotalPrice += orderPriceItem.getPrice();
			}
		}

		return additionalPatientsTotalPrice;
	}

	public int getTotalDiscount() {

		if (priceList == null) return 0;

		int totalDiscount = 0;
		// Adds referral and discount prices as stored, so referral 200 and discount 300 give 500;
		// the sign depends on how the prices are stored, and all other types are skipped.
		for (OrderPriceItem item : priceList) {
			if (item.getType().equals("referral")) {
				totalDiscount += item.getPrice();
			} else if (item.getType().equals("discount")) {
				totalDiscount += item.getPrice();
			}
		}
		return totalDiscount;
	}

	public int getPromocodeDiscountPrice() {

		if (priceList == null) return 0;

		int promocodeDiscountPrice = 0;
		// Counts only discount items, so getTotalDiscount minus this value is the referral part.
		for (OrderPriceItem item : priceList) {
			if (item.getType().equals("discount")) {
				promocodeDiscountPrice += item.getPrice();
			}
		}
		return promocodeDiscountPrice;
	}

	public String getPromocodeName() {

		if (priceList == null) return "";

		String promocodeName = "";
		// With several discount items the last one's name wins, and the result is empty when there
		// are none.
		for (OrderPriceItem item : priceList) {
			if (item.getType().equals("discount")) {
				promocodeName = item.getName();
			}
		}
		return promocodeName;

	}

	public OrderPriceItem getOrderPriceItemByType(String typeId) {

		if (priceList == null) return null;

		// Returns the first item whose type matches exactly, or null when none matches.
		for (OrderPriceItem item : priceList) {
			if (item.getType().equals(typeId)) {
				return item;
			}
		}
		return null;
	}




	// GETTERS AND SETTERS

	public String getDoctorType() {
		return doctorType;
	}

	public void setDoctorType(String doctorType) {
		this.doctorType = doctorType;
	}

	public int getTotalPrice() {
		// Returns the stored value only; it is not recomputed from the component prices or the
		// price list.
		return totalPrice;
	}

	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}

	public int getAddressPrice() {
		return addressPrice;
	}

	public void setAddressPrice(int addressPrice) {
		this.addressPrice = addressPrice;
	}

	public int getUrgentPrice() {
		return urgentPrice;
	}

	public void setUrgentPrice(int urgentPrice) {
		this.urgentPrice = urgentPrice;
	}

	public int getUsualPrice() {
		return usualPrice;
	}

	public void setUsualPrice(int usualPrice) {
		this.usualPrice = usualPrice;
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public boolean isUrgency() {
		return urgency;
	}

	public void setUrgency(boolean urgency) {
		this.urgency = urgency;
	}

	public Date getArrivalDateFrom() {
		return arrivalDateFrom;
	}

	public void setArrivalDateFrom(Date arrivalDateFrom) {
		this.arrivalDateFrom = arrivalDateFrom;
	}

	public Date getArrivalTimeFrom() {
		return arrivalTimeFrom;
	}

	public void setArrivalTimeFrom(Date arrivalTimeFrom) {
		this.arrivalTimeFrom = arrivalTimeFrom;
	}

	public Date getArrivalDateTo() {
		return arrivalDateTo;
	}

	public void setArrivalDateTo(Date arrivalDateTo) {
		this.arrivalDateTo = arrivalDateTo;
	}

	public Date getArrivalTimeTo() {
		return arrivalTimeTo;
	}

	public void setArrivalTimeTo(Date arrivalTimeTo) {
		this.arrivalTimeTo = arrivalTimeTo;
	}

	public List<DaySlot> getDaySlots() {
		return daySlots;
	}

	public void setDaySlots(List<DaySlot> daySlots) {
		this.daySlots = daySlots;
	}

	public int getAdditionalServicesPrice() {
		return additionalServicesPrice;
	}

	public void setAdditionalServicesPrice(int additionalServicesPrice) {
		this.additionalServicesPrice = additionalServicesPrice;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getBonusMoneyId() {
		return bonusMoneyId;
	}

	public void setBonusMoneyId(Integer bonusMoneyId) {
		this.bonusMoneyId = bonusMoneyId;
	}

	public List<BonusMoney> getBonusMoney() {
		return bonusMoney;
	}

	public void setBonusMoney(List<BonusMoney> bonusMoney) {
		this.bonusMoney = bonusMoney;
	}

	public String getNotAvailableArrivalMessage() {
		return notAvailableArrivalMessage;
	}

	public void setNotAvailableArrivalMessage(String notAvailableArrivalMessage) {
		this.notAvailableArrivalMessage = notAvailableArrivalMessage;
	}

	public String getUrgencyTitle() {
		return urgencyTitle;
	}

	public void setUrgencyTitle(String urgencyTitle) {
		this.urgencyTitle = urgencyTitle;
	}

	public List<PaySystem> getAvailablePaySystems() {
		return availablePaySystems;
	}

	public void setAvailablePaySystems(List<PaySystem> availablePaySystems) {
		this.availablePaySystems = availablePaySystems;
	}

	public List<OrderPriceItem> getPriceList() {
		return priceList;
	}

	public void setPriceList(List<OrderPriceItem> priceList) {
		// Stores the given list reference, and the helper methods read this list each time they
		// are called.
		this.priceList = priceList;
	}

	public List<OrderBasket> getBasket() {
		return basket;
	}

	public void setBasket(List<OrderBasket> basket) {
		this.basket = basket;
	}
}
