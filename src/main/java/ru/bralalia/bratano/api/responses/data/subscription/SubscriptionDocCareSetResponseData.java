package ru.bralalia.bratano.api.responses.data.subscription;

public class SubscriptionDocCareSetResponseData {
}
