package ru.bralalia.bratano.api.requests;

public class UserInfoRequest extends BasicRequest {
}
