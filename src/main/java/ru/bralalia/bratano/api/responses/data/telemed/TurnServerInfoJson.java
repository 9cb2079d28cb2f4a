/*
 * One TURN server entry with its credential, username and list of urls; any of these can be null
 * when not set.
 */
package ru.bralalia.bratano.api.responses.data.telemed;

import java.util.List;

public class TurnServerInfoJson {
    private String credential;
    private String username;
    private List<String> urls;

    public String getCredential() {
        return credential;
    }

    public String getUsername() {
        return username;
    }

    public List<String> getUrls() {
        return urls;
    }
}
