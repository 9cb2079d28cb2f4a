/*
 * Plain holder with no checks: phone, password and device id are stored as given, each null until
 * set, so whoever reads them must handle missing values.
 */
package ru.bralalia.bratano.settings;

/**
 * The credentials the client signs in with; AuthInfoHandler keeps them in preferences.
 */
public class AuthInfo {

    private String phone;
    private String password;
    private String deviceId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
