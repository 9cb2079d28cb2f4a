/*
 * Creates AnalyticEvent instances prefilled with the OWOX event type and the user, device, client
 * and authorization values captured at construction. Each call also gets a fresh hit id from a
 * HitIdFactory keyed on the same client id.
 */
package ru.bralalia.bratano.analytics.v3.event;

public class AnalyticEventFactory implements IAnalyticEventFactory {

    private final HitIdFactory hitIdFactory;
    private final int userId;
    private final String deviceId;
    private final String gaClientId;
    private final boolean userAuthorized;

    public AnalyticEventFactory(int userId, String deviceId, String gaClientId, boolean userAuthorized) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.gaClientId = gaClientId;
        this.userAuthorized = userAuthorized;
        hitIdFactory = new HitIdFactory(gaClientId);
    }

    @Override
    public AnalyticEvent create() {
        // userAuth is sent as "1" or "0", and userId as the decimal string of the int.
        return new AnalyticEvent()
                .eventOwox()
                .hitId(hitIdFactory.create())
                .userId(String.valueOf(userId))
                .deviceToken(deviceId)
                .clientId(gaClientId)
                .userAuth(userAuthorized ? "1" : "0");
    }
}
