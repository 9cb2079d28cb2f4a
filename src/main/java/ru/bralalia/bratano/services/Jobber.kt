/*
 * Holds the fixed job ids that the app's background services pass to enqueueWork. Each id must
 * stay distinct from the others, because the job scheduler tells queued work apart by id.
 */
package ru.bralalia.bratano.services

object Jobber
{
    const val GCM_REGISTRATION_JOB_ID = 666

    const val FETCH_ADDRESS_JOB_ID = 669

    const val FETCH_APP_CONFIG_JOB_ID = 670
    const val FETCH_BANK_CARD_JOB_ID = 671
    const val FETCH_CARE_SUBSCRIPTIONS_JOB_ID = 672
    const val FETCH_CARE_SUBSCRIPTION_TYPES_JOB_ID = 673
    const val FETCH_CHATS_JOB_ID = 674
    const val FETCH_FAQ_JOB_ID = 675
    const val FETCH_NURSE_OPERATIONS_JOB_ID = 676
    // Used by FetchMedcardService.start.
    const val FETCH_MEDCARD_JOB_ID = 677

    const val SEND_TELEMED_REVIEW_JOB_ID = 700
    const val SEND_OPERATOR_INFO_JOB_ID = 701
    const val ITERATE_DISCLAIMER_JOB_ID = 702
    const val FETCH_PROMO_CODE_JOB_ID = 703
    const val FETCH_PATIENTS_JOB_ID = 704
}
