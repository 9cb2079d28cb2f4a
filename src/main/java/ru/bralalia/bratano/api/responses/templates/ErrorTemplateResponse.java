/*
 * Error response shape: the shared response template specialized to basic response data.
 */
package ru.bralalia.bratano.api.responses.templates;

import ru.bralalia.bratano.api.responses.data.BasicResponseData;

public class ErrorTemplateResponse extends BasicTemplateResponse<BasicResponseData> {
}
