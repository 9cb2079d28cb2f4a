/*
 * Maps one-letter order status strings to numeric codes and to display titles. The static STATUSES
 * map is built once, when the class loads, from fifteen letter/code pairs. generateStatusesTitles
 * builds a title map for the same fifteen letters from a ResourcesManager on each call. The codes
 * run from 1 to 15 in the order the letters are declared, giving each status a position that can
 * be compared as a number.
 */
package ru.bralalia.bratano.dictionaries;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.bralalia.bratano.mvp.managers.ResourcesManager;

/**
 * Словарь статусов заказов
 */

public class OrderStatusDictionary {

    //region STATUSES

    public static final String STATUS_CREATED = "N";
    /**
     * The letters do not follow the alphabet; a status gets its position only from its code below,
     * for example "F" maps to 2 and "A" maps to 3.
     */
    public static final String STATUS_WAITING = "F";
    public static final String STATUS_CONFIRMED = "A";
    public static final String STATUS_ACCEPTED = "P";
    public static final String STATUS_DOCTOR_SET = "B";
    public static final String STATUS_DOCTOR_ACCEPT = "M";
    public static final String STATUS_DOCTOR_ON_WAY = "C";
    public static final String STATUS_DOCTOR_NEAR = "I";
    public static final String STATUS_DOCTOR_ARRIVED = "D";
    public static final String STATUS_COMPLETE = "E";
    public static final String STATUS_FILLED = "L";
    public static final String STATUS_CLOSED = "G";
    public static final String STATUS_CLOSED_CONSULTATION = "H";
    public static final String STATUS_CLOSED_03 = "K";
    public static final String STATUS_REJECTED = "Z";

    //endregion

    //region CODES

    // Заказ создали
    public static final int STATUS_CODE_CREATED = 1;
    // Пользователь подтвердил заказ, средства зарезервированы, заявка ожидает поиска специалиста
    public static final int STATUS_CODE_WAITING = 2;

    // Мы закончили искать доктора, пользователь выбрал подходящего, теперь ждем, когда доктор подтвердит заказ
    public static final int STATUS_CODE_CONFIRMED = 3;
    // Соответствует статусу 'P' принято
    public static final int STATUS_CODE_ACCEPTED = 4;
    // Назначен специалист
    public static final int STATUS_CODE_DOCTOR_SET = 5;
    // Выбранный доктор принял заказ
    public static final int STATUS_CODE_DOCTOR_ACCEPT = 6;
    // Доктор в пути к месту вызова
    public static final int STATUS_CODE_DOCTOR_ON_WAY = 7;
    // Доктор рядом
    public static final int STATUS_CODE_DOCTOR_NEAR = 8;
    // Доктор прибыл к пользователю
    public static final int STATUS_CODE_DOCTOR_ARRIVED = 9;
    // Врач покинул адрес. Вызов закончен.
    public static final int STATUS_CODE_COMPLETE = 10;
    // Заполняется анамнез.
    public static final int STATUS_CODE_FILLED = 11;


    // Заказ на лабораторные исследования. Заказ закрыт.
    public static final int STATUS_CODE_CLOSED = 12;
    // Заказ на консультации. Заказ закрыт.
    public static final int STATUS_CODE_CLOSED_CONSULTATION = 13;
    /**
     * Code for the letter K, between the closed-consultation code 13 and the rejected code 15.
     */
    public static final int STATUS_CODE_CLOSED_03 = 14;
    // Заказ отменен
    public static final int STATUS_CODE_REJECTED = 15;

    /**
     * This empty map is replaced by the static block below before any code outside the class can
     * read it, because static initializers run in textual order when the class loads.
     */
    public static Map<String, Integer> STATUSES = new HashMap<>();

    static {
        // The pairs go into a local map first, so STATUSES is only published fully built. For
        // example, STATUSES.get("D") returns 9, and a letter outside the set returns null.
        Map<String, Integer> statuses = new HashMap<>();
        statuses.put(STATUS_CREATED, STATUS_CODE_CREATED);
        statuses.put(STATUS_WAITING, STATUS_CODE_WAITING);
        statuses.put(STATUS_CONFIRMED, STATUS_CODE_CONFIRMED);
        statuses.put(STATUS_ACCEPTED, STATUS_CODE_ACCEPTED);
        statuses.put(STATUS_DOCTOR_SET, STATUS_CODE_DOCTOR_SET);
        statuses.put(STATUS_DOCTOR_ACCEPT, STATUS_CODE_DOCTOR_ACCEPT);
        statuses.put(STATUS_DOCTOR_ON_WAY, STATUS_CODE_DOCTOR_ON_WAY);
        statuses.put(STATUS_DOCTOR_NEAR, STATUS_CODE_DOCTOR_NEAR);
        statuses.put(STATUS_DOCTOR_ARRIVED, STATUS_CODE_DOCTOR_ARRIVED);
        statuses.put(STATUS_COMPLETE, STATUS_CODE_COMPLETE);
        statuses.put(STATUS_FILLED, STATUS_CODE_FILLED);
        statuses.put(STATUS_CLOSED, STATUS_CODE_CLOSED);
        statuses.put(STATUS_CLOSED_CONSULTATION, STATUS_CODE_CLOSED_CONSULTATION);
        statuses.put(STATUS_CLOSED_03, STATUS_CODE_CLOSED_03);
        statuses.put(STATUS_REJECTED, STATUS_CODE_REJECTED);

        // After this assignment, put or remove on STATUSES throws UnsupportedOperationException.
        STATUSES = Collections.unmodifiableMap(statuses);
    }

    //endregion

    public static Map<String, String> generateStatusesTitles(ResourcesManager resourcesManager) {
        // Uses the same fifteen keys as STATUSES, each mapped to a string fetched from
        // resourcesManager at call time. The returned map is read-only, and a letter outside the
        // set returns null.
        Map<String, String> map = new HashMap<>();
        map.put(STATUS_CREATED, resourcesManager.getOrderStatusCreated());
        map.put(STATUS_WAITING, resourcesManager.getOrderStatusWaiting());
        map.put(STATUS_CONFIRMED, resourcesManager.getOrderStatusConfirmed());
        map.put(STATUS_ACCEPTED, resourcesManager.getOrderStatusAccepted());
        map.put(STATUS_DOCTOR_SET, resourcesManager.getOrderStatusDoctorSet());
        map.put(STATUS_DOCTOR_ACCEPT, resourcesManager.getOrderStatusDoctorAccept());
        map.put(STATUS_DOCTOR_ON_WAY, resourcesManager.getOrderStatusDoctorOnWay());
        map.put(STATUS_DOCTOR_NEAR, resourcesManager.getOrderStatusDoctorNear());
        map.put(STATUS_DOCTOR_ARRIVED, resourcesManager.getOrderStatusDoctorArrived());
        map.put(STATUS_COMPLETE, resourcesManager.getOrderStatusComplete());
        map.put(STATUS_FILLED, resourcesManager.getOrderStatusFilled());
        map.put(STATUS_CLOSED, resourcesManager.getOrderStatusClosed());
        map.put(STATUS_CLOSED_CONSULTATION, resourcesManager.getOrderStatusClosedConsultation());
        map.put(STATUS_CLOSED_03, resourcesManager.getOrderStatusClosed03());
        map.put(STATUS_REJECTED, resourcesManager.getOrderStatusRejected());
        return Collections.unmodifiableMap(map);
    }
}
