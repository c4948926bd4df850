/*
 * Stand-in for the HYKB SDK (no registry serves it): extra facts of the signed-in account.
 */
package com.m3839.sdk.login.bean;

public class HykbUserExtInfo {
    private final int ageStage;

    public HykbUserExtInfo(int ageStage) { this.ageStage = ageStage; }

    public int getAgeStage() { return ageStage; }
}
