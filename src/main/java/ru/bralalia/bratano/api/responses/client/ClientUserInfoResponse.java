package ru.bralalia.bratano.api.responses.client;

public class ClientUserInfoResponse {
}
