/*
 * Common supertype for request bodies; it declares no members of its own.
 */
package ru.bralalia.bratano.api.requests;

public class BasicRequest {
}
