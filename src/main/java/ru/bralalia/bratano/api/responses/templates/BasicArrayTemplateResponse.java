/*
 * Adds nothing to BasicTemplateResponse; only the type name differs.
 */
package ru.bralalia.bratano.api.responses.templates;

public class BasicArrayTemplateResponse<T> extends BasicTemplateResponse<T> {
}
