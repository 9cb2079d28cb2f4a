/*
 * Fixes the data type of BasicTemplateResponse to BasicResponseData.
 */
package ru.bralalia.bratano.api.responses.templates;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;

public class BasicResponse extends BasicTemplateResponse<BasicResponseData> {
}
