/*
 * Builds an additional service preset as an ECG so it can be added to the cart like other
 * additional services. Its service is a nurse operation with a fixed id, type and code.
 */
package ru.bralalia.bratano.data.utils;

import ru.bralalia.bratano.data.AdditionalService;
import ru.bralalia.bratano.data.NurseOperation;

/**
 * Моделька, чтобы была возможность добавить в корзину ЭКГ
 */
public class EcgAdditionalService extends AdditionalService {

    public static final int OPERATION_CODE = 658744;
    public static final String TYPE_ECG = "DOC_EKG";

    public EcgAdditionalService() {
        super();
        // Each instance gets its own new EcgNurseOperation, whose id, type and code are set in
        // that constructor.
        setService(new EcgNurseOperation());
    }

    public static class EcgNurseOperation extends NurseOperation {

        public EcgNurseOperation() {
            super();
            setId(OPERATION_CODE);
            setType(TYPE_ECG);
            setCode("procedures");
        }

    }

}
