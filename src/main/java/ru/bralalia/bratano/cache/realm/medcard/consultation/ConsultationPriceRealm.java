/*
 * Stores a consultation's price breakdown as a Realm object: five int amounts with plain getters
 * and setters.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmObject;

public class ConsultationPriceRealm extends RealmObject {
    /**
     * Each amount is stored exactly as given. No method here derives toPay from the total,
     * discount or paid sums, so whoever sets them keeps them consistent.
     */
    private int total;
    private int discount;
    private int sumPaid;
    private int psSum;
    private int toPay;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getSumPaid() {
        return sumPaid;
    }

    public void setSumPaid(int sumPaid) {
        this.sumPaid = sumPaid;
    }

    public int getPsSum() {
        return psSum;
    }

    public void setPsSum(int psSum) {
        this.psSum = psSum;
    }

    public int getToPay() {
        return toPay;
    }

    public void setToPay(int toPay) {
        this.toPay = toPay;
    }
}
