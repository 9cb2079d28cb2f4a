/*
 * Phone sign-in body. The one-argument constructor leaves code null for the code request, and the
 * two-argument one adds the code received.
 */
package ru.bralalia.bratano.api.requests.registration;

import ru.bralalia.bratano.api.requests.BasicRequest;

public class AuthRequest extends BasicRequest {

    private String phone;
    private String code;

    public AuthRequest(String phone) {
        this.phone = phone;
    }

    public AuthRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
