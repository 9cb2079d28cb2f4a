package ru.bralalia.bratano.dictionaries;

/**
 * Коды мобильных операторов
 */
public class MobileOperators {

    /**
     * Held as a long. An int operator code compared with it is widened first, so equal values
     * still match.
     */
    public static final long YOTA = 801818;
}
