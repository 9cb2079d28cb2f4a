/*
 * The same success flag and data as BasicTemplateResponse, under another type name.
 */
package ru.bralalia.bratano.api.responses.templates;

public class BasicDataResponse<T> extends BasicTemplateResponse<T> {
}
