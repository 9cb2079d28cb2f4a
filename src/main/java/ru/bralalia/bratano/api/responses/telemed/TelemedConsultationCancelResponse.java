/*
 * Adds no members; all of its data and behaviour come from AServerAnswerTemplate.
 */
package ru.bralalia.bratano.api.responses.telemed;

import ru.bralalia.bratano.http.data.AServerAnswerTemplate;

public class TelemedConsultationCancelResponse extends AServerAnswerTemplate {
}
