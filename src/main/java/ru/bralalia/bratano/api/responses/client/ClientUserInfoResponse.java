/*
 * Concrete BasicDataResponse whose payload type is UserInfo; it adds no members.
 */
package ru.bralalia.bratano.api.responses.client;

import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;

public class ClientUserInfoResponse extends BasicDataResponse<UserInfo> {
}
