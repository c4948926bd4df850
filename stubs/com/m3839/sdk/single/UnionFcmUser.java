/*
 * Stand-in for the HYKB SDK (no registry serves it): the signed-in account. Not the maker's code.
 */
package com.m3839.sdk.single;

public class UnionFcmUser {
    private final String userId;
    private final String accessToken;
    private final int ageStage;

    public UnionFcmUser(String userId, String accessToken, int ageStage) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.ageStage = ageStage;
    }

    public String getUserId() { return userId; }
    public String getAccessToken() { return accessToken; }
    public int getAgeStage() { return ageStage; }
}
