/*
 * Wraps an optional Screen so UI code can report three kinds of event to the shared
 * MasterAnalytics.instance: a screen being shown, a click that moves to another screen, and a back
 * press. Every reporting method does nothing when no screen is attached. Screen gives each screen
 * a reported name plus an optional page type and names for other services. The other nested enums
 * map user choices, such as payment type, doctor filters and medcard tabs, to the strings reported
 * for them. goClick(Fragment) looks up the target screen through AbsFragment.getAnalytic(), so
 * both the current and the target Analytic must hold a screen before anything is sent.
 */
package ru.bralalia.bratano.analytics.v3;

import androidx.fragment.app.Fragment;

import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public class Analytic {

    public static final String CANCEL = "Cancel";
    public static final String ACTIVE = "Active";

    /**
     * Stays null when the no-argument constructor is used, and every reporting method checks it
     * first, so that instance silently reports nothing.
     */
    private final Screen screen;

    public Analytic(Screen screen) {
        this.screen = screen;
    }

    /**
     * Builds an Analytic that holds no screen: showSreen, goClick and goBack all become no-ops.
     */
    public Analytic() {
        this.screen = null;
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * Sends one show event for this screen, or nothing when screen is null.
     */
    public void showSreen() {
        if (screen != null) {
            MasterAnalytics.instance.showScreen(screen);
        }
    }

    /**
     * Reports a move from this.screen (the source) to the given screen (the target), passing false
     * as the third argument. If either screen is null the click is dropped, not sent half-filled.
     */
    public void goClick(Screen screen) {
        if (this.screen != null && screen != null) {
            MasterAnalytics.instance.goClick(this.screen, screen, false);
        }
    }

    /**
     * Takes the target from the fragment's own Analytic and delegates to goClick(Screen). A null
     * fragment or one that is not an AbsFragment is ignored. If that fragment was built with the
     * no-argument Analytic, getScreen() returns null and the overload drops the event.
     */
    public void goClick(Fragment fragment) {
        if (fragment != null && fragment instanceof AbsFragment) {
            goClick(((AbsFragment) fragment).getAnalytic().getScreen());
        }
    }

    /**
     * Reports leaving this screen backwards, or nothing when screen is null.
     */
    public void goBack() {
        if (screen != null) {
            MasterAnalytics.instance.goBack(screen);
        }
    }

    /**
     * Each constant maps a screen to its reported name. The constructor chain fills every omitted
     * trailing argument with null, so REGISTRATION("RegistrationMain") ends with pageType,
     * appsflyerGoName, exponeaName and facebookName all null.
     */
    public enum Screen {
        REGISTRATION("RegistrationMain"),
        REGISTRATION_SMS("RegistrationPasswordInsert"),
        PIN_CODE_CREATION("RegistrationPin-CodeCreation", PageType.EMPTY, "Registration"),
        PIN_CODE_ENTER("MainPin-CodeEnter", PageType.EMPTY),
        REGISTRATION_COUNTRY("RegistrationChooseCountryCode"),

        CLINIC("MainClinic", PageType.MAIN, "MainClinic"),
        MEDCARD("MedicalCard", PageType.MAIN),
        MEDCARD_PROFILE("MedicalProfile", PageType.MAIN),
        MEDCARD_PROFILE_EDIT("MedicalProfileEdit", PageType.MAIN),
        /**
         * The explicit null for appsflyerGoName reaches the four-argument constructor, so only
         * exponeaName is set here.
         */
        DISEASE("MedicalDisease", PageType.EMPTY, null, "medcard"),
        ANALYSIS("MedicalAnalysis", PageType.EMPTY),

        CALENDAR("Calendar", PageType.MAIN),
        CALENDAR_EVENTS("CalendarList", PageType.MAIN),

        /**
         * Uses the full five-argument form, filling pageType, appsflyerGoName and facebookName but
         * leaving exponeaName null.
         */
        CHECKOUT("Checkout", PageType.CHECKOUT, "Checkout", null, "CHECKOUT"),
        /**
         * Unlike CHECKOUT, this sets no appsflyerGoName, so getAppsflyerName returns null while
         * getFacebookName still returns CHECKOUT.
         */
        CHECKOUT_NEW("CheckoutNew", PageType.CHECKOUT, null, null, "CHECKOUT"),

        CHECKOUT_NEW_CHOOSE_DOCTOR("CheckoutNewChooseDoctor", PageType.CHECKOUT),
        CHECKOUT_NEW_PROMOCODE("CheckoutNewPromocode", PageType.CHECKOUT),
        CHECKOUT_NEW_LOYALTY("CheckoutNewLoyalty", PageType.CHECKOUT),
        CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER("CheckoutNewChooseDoctorFilter", PageType.CHECKOUT),
        CHECKOUT_NEW_CHOOSE_DOCTOR_SLOT("CheckoutNewChooseDoctorSlot", PageType.CHECKOUT),
        CHECKOUT_NEW_CHOOSE_TIME_SLOT("CheckoutNewChooseTimeSlot", PageType.CHECKOUT),
        CHECKOUT_NEW_COMMENT("CheckoutNewComment", PageType.CHECKOUT),

        CHECKOUT_DOCCARE("CheckoutDocCare", PageType.CHECKOUT),
        CHAT_DOCCARE("SupportChatDoccare", PageType.EMPTY),
        SUBSCRIPTION_DOCCARE("DocSubs", PageType.EMPTY),

        ANALYSES_SELECTION("PreAnalysisCheckout", PageType.CHECKOUT),

        SPECIALIZATION_SELECTION("DoctorTypeChoose", PageType.DOCTOR_TYPE, "Doctor_type_choose"),
        SPECIALIZATION("DoctorTypeDescription", PageType.DOCTOR_TYPE, "Doctor_type_description", "doctor", "SPECIALIZATION"),

        BANNER("Banner"),

        MAIN("Main"),
        APPLICATION("Application"),
        MEDCARD_CREATION("MedicalCard Addition"),

        PROFILE_CREATION("Profile Creation", PageType.PROFILE),
        PROFILE("ProfileMain"),
        PROFILE_ADD_CARD("ProfileAddCard"),
        PROFILE_EDIT("ProfileEdit"),
        PROFILE_NEW_PIN_CODE("ProfileNewPin-Code"),

        LOCATION_CREATION("CreateLocation", PageType.LOCATION_CREATE),

        REFERRAL("Referral", PageType.EMPTY, null, "referral"),
        REFERRAL_TELEMED("TelemedReferralPage"),
        REFERRAL_HISTORY("ReferralHistory"),
        CONDITIONS("Conditions"),
        FAQ("FAQ"),
        QUESTION("Question"),
        ABOUT("AboutUs"),
        THANK_YOU("ThankYouPage", PageType.THANK_YOU),
        ORDER("HistoricalOrder"),
        DOCTORS("Doctors"),
        DOCTOR_PROFILE("DoctorProfile"),

        CASH_PAYMENT_PROCEDURE("CashPaymentProcedure"),

        WELCOME("Welcome Screen", PageType.EMPTY, "Welcome Screen"),

        TELEMED_CHOOSE_TYPE("TelemedChooseConsultationType"),
        TELEMED_CHECKOUT("TelemedStandardCheckout", PageType.CHECKOUT, "Checkout", null, "CHECKOUT"),
        TELEMED_CHECKOUT_QA("TelemedQACheckout", PageType.CHECKOUT, "Checkout", null, "CHECKOUT"),
        TELEMED_WELCOME("TelemedWelcomeScreen", PageType.EMPTY),

        CHAT("SupportChatChoice", PageType.CHAT),
        CHAT_CONSULTANT("SupportChatConsultant", PageType.CHAT),
        CHAT_TELEMED("ChatDoctorTelemed", PageType.CHAT),

        DRUGS_WELCOME("BookingDrugsWelcomeScreen"),
        DRUGS_PHARMACY_FILTER("BookingDrugsActiveSubstance"),
        DRUGS_BASKET("BookingDrugsChooseDrugs"),
        DRUGS_CHECKOUT("BookingDrugsChooseDrugsCheckout"),
        DRUGS_SEARCH("BookingDrugsChooseDrugsEdit"),
        DRUGS_SEARCH_FILTER("BookingDrugsChooseDrugsEditFilter"),
        DRUGS_SEARCH_FILTER_COMPANY("BookingDrugsChooseDrugsEditFilterCompany"),
        DRUGS_SEARCH_FILTER_COUNTRY("BookingDrugsChooseDrugsEditFilterCountry"),
        DRUGS_SEARCH_FILTER_DOZE("BookingDrugsChooseDrugsEditFilterDoze"),
        DRUGS_SEARCH_FILTER_FORM("BookingDrugsChooseDrugsEditFilterForm"),
        DRUGS_DRUG_INFO("BookingDrugsChooseDrugsInfo"),
        DRUGS_ORDER_STATUS("BookingDrugsChooseDrugsOrderStatus"),
        DRUGS_PHARMACY_SEARCH("BookingDrugsChoosePharmacy"),
        DRUGS_GUIDE("BookingDrugsChooseDrugsGuide"),

        BOOKING_DOCTOR_CHOOSE_DOCTOR("BookingDoctorChoice"),
        BOOKING_DOCTOR_FILTER("BookingDoctorFilter"),
        BOOKING_DOCTOR_FILTER_DISTRICT("BookingDoctorFilterGeo"),
        BOOKING_DOCTOR_DOCTOR("BookingDoctorDoctor"),
        /**
         * The page type reported here is PageType.EMPTY's, while facebookName is CHECKOUT. The two
         * fields are independent, so a checkout screen need not use PageType.CHECKOUT.
         */
        BOOKING_DOCTOR_CREATE_BOOK("BookingDoctorCheckout", PageType.EMPTY, null, null, "CHECKOUT"),
        BOOKING_DOCTOR_BOOK_STATUS("BookingDoctorOrderStatus"),
        BOOKING_DOCTOR_CLINIC("BookingDoctorClinic"),

        APPLICATION_PUSH("Push"),
        DEEPLINK("Deeplink"),

        /**
         * Passes null as pageType. getPageType treats that the same as PageType.EMPTY.
         */
        LOYALTY("LoyaltyProgram", null, null, "loyalty"),
        LOYALTY_SPECIAL_OFFER("SpecialOfferModal"),
        POPUP("PopupModal"),
        LOYALTY_MEMO("MoreInformationLoyalty"),
        LOYALTY_PARTNER("PartnerLoyalty"),
        LOYALTY_PROMO("BuyPromoModal"),
        LOYALTY_PROMO_SUCCESS("GotPromoModal"),
        LOYALTY_PARTNER_NOT_ENOUGH("NotEnoughBonuses"),
        LOYALTY_EARN_MAIL("EarnBonusesMail"),
        LOYALTY_EARN_MAIL_SUCCESS("EarnBonusesMailModal"),
        LOYALTY_REFERRAL("EarnBonusesReferral"),
        LOYALTY_EARN_ACTION("EarnBonusesScreen"),
        LOYALTY_PARTNERS("PartnerList"),

        TRANSACTIONS_HISTORY("TransactionsHistory"),

        LEGAL_RULES("LegalRules"),


        EMPTY("", PageType.EMPTY);


        Screen(String name) {
            this(name, null);
        }

        Screen(String name, PageType pageType) {
            this(name, pageType,null);
        }

        Screen(String name, PageType pageType, String appsflyerGoName) {
            this(name, pageType,appsflyerGoName,null);
        }

        Screen(String name, PageType pageType, String appsflyerGoName, String exponeaName) {
            this(name, pageType,appsflyerGoName,exponeaName,null);
        }

        /**
         * Only this constructor assigns the fields; the shorter ones forward here with null for
         * each argument they leave out.
         */
        Screen(String name, PageType pageType, String appsflyerGoName, String exponeaName, String facebookName) {
            this.name = name;
            this.appsflyerGoName = appsflyerGoName;
            this.exponeaName = exponeaName;
            this.pageType = pageType;
            this.facebookName = facebookName;
        }

        private final String name;
        private final String appsflyerGoName;
        private final String exponeaName;
        private final PageType pageType;
        private final String facebookName;


        public String getName() {
            return name;
        }

        /**
         * Returns appsflyerGoName, which is null for constants that do not set it, such as
         * MEDCARD.
         */
        public String getAppsflyerName() {
            return appsflyerGoName;
        }

        /**
         * Returns the PageType's string, not the enum. A null pageType falls back to
         * PageType.EMPTY, so MAIN, BANNER and LOYALTY all report the same page type as WELCOME,
         * which sets EMPTY explicitly.
         */
        public String getPageType() {
            return (pageType == null ? PageType.EMPTY : pageType).name;
        }

        public String getExponeaName() {
            return exponeaName;
        }

        public String getFacebookName() {
            return facebookName;
        }
    }

    /**
     * Has no getter. Its private name field is read by Screen.getPageType, which may access it
     * because both enums are nested in the same top-level class.
     */
    public enum PageType {
        EMPTY(""),
        DOCTOR_TYPE("DoctorType"),
        PROFILE("Profile"),
        CHECKOUT("Checkout"),
        CHAT("Chat"),
        LOCATION_CREATE("CreateLocation"),
        THANK_YOU("ThankYouPage"),
        MAIN("Main");

        private final String name;

        PageType(String name) {
            this.name = name;
        }
    }

    /**
     * Labels how the user acted. getName returns the label, not Enum.name(), so CLICK yields
     * Click.
     */
    public enum EventActionType {
        CLICK("Click"),
        TYPE("Type");

        private final String name;

        EventActionType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Maps the chosen payment method to its reported label, for example INSURANCE to Insurance.
     */
    public enum PaymentType {
        CASH("Cash"),
        CARD("Card"),
        INSURANCE("Insurance");

        private final String name;

        PaymentType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Distinguishes the lower and upper bound of a doctor price filter. MIN reports TypeMinPrice
     * and MAX reports TypeMaxPrice.
     */
    public enum DoctorFilterPriceType {
        MIN("TypeMinPrice"),
        MAX("TypeMaxPrice");

        private final String name;

        DoctorFilterPriceType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same pattern as DoctorFilterPriceType, but for time bounds: MIN reports TypeMinTime and MAX
     * reports TypeMaxTime.
     */
    public enum DoctorFilterTimeType {
        MIN("TypeMinTime"),
        MAX("TypeMaxTime");

        private final String name;

        DoctorFilterTimeType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Maps the doctor-gender preference to its label. NO_MATTER reports NoMatter, not its constant
     * name.
     */
    public enum DoctorGenderType {
        MAN("Man"),
        WOMAN("Woman"),
        NO_MATTER("NoMatter");

        private final String name;

        DoctorGenderType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Maps doctor-profile filter options to their labels, each prefixed with Type.
     */
    public enum DoctorFilterType {
        YOUNG("TypeYoungSpecialist"),
        EXPERIENCED("TypeExperiencedDoctor"),
        DIPLOMA("TypeHaveExtraDiploma");

        private final String name;

        DoctorFilterType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Maps medcard tabs to reported labels. The labels need not match the constant names:
     * CONSULTATIONS reports Counseling.
     */
    public enum MedcardTab {
        DISEASES("Diseases"),
        RESEARCHES("Researches"),
        CONSULTATIONS("Counseling");

        private final String name;

        MedcardTab(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Pairs a lowercase checkout kind with a numeric id. Every constant here supplies an id, so
     * the one-argument constructor, which would leave id null, is not used by any of the three.
     */
    public enum CheckoutNewType {
        HOMECARE("homecare", 929288),
        TELEMED("telemed", 929283),
        BOOKING("booking", 929293);

        CheckoutNewType(String name) {
            this(name, null);
        }

        CheckoutNewType(String name, Integer id) {
            this.name = name;
            this.id = id;
        }

        /**
         * Declared as a boxed Integer so that the one-argument constructor can store null. getId
         * therefore returns Integer, and callers unboxing it would need a value.
         */
        private final Integer id;
        private final String name;

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }

    }
}
