/*
 * Request body with first, last and middle names and a birthday, set only through the constructor.
 */
package ru.bralalia.bratano.api.requests;

public class UserInfoRequest extends BasicRequest {

    private String name;
    private String lastName;
    private String middleName;
    private String birthday;

    public UserInfoRequest(String name, String lastName, String middleName, String birthday) {
        this.name = name;
        this.lastName = lastName;
        this.middleName = middleName;
        this.birthday = birthday;
    }
}
