/*
 * Request type that declares no fields and inherits none from BasicRequest.
 */
package ru.bralalia.bratano.api.requests.chat;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class ChatMessageReadRequest extends BasicRequest {
}
