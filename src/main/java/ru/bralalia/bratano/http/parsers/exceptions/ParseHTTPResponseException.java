/*
 * Checked exception with a message, for a reply that cannot be read.
 */
package ru.bralalia.bratano.http.parsers.exceptions;

public class ParseHTTPResponseException extends Exception {
    public ParseHTTPResponseException(String message) {
        super(message);
    }
}
