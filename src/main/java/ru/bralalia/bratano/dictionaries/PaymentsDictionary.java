/*
 * Plain integer ids for payment methods, numbered 1 to 13 with no gaps; no title or lookup map is
 * built for them here.
 */
package ru.bralalia.bratano.dictionaries;

/**
 * Идентификаторы методов оплаты.
 */

public class PaymentsDictionary {

    public static final int CASH = 1;
    public static final int CASH_ON_DELIVERY = 2;
    public static final int YANDEX = 3;
    public static final int BANK_CARD = 4;
    public static final int TERMINAL = 5;
    public static final int WEB_MONEY = 6;
    public static final int SBERBANK = 7;
    public static final int BANK_TRANSLATE = 8;

    /**
     * The ids from 9 onward continue the same sequence, so no two constants share a value.
     */
    public static final int AUTH = 9;
    public static final int CARD = 10;
    public static final int CARD_ON_SITE = 11;
    public static final int NOT_SELECTED = 12;
    public static final int PAYMENT_NOT_REQUIRED = 13;

}
