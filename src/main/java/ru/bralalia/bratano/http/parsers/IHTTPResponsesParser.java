/*
 * Contract for turning a raw response string into a typed server answer, or throwing
 * ParseHTTPResponseException when that fails.
 */
package ru.bralalia.bratano.http.parsers;

import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.http.parsers.exceptions.ParseHTTPResponseException;

public interface IHTTPResponsesParser<T extends IServerAnswerTemplate> {
    T parse(String response) throws ParseHTTPResponseException;
}
