/*
 * Holds an app name and its drawable resource id, one per grid cell in MainLoadingActivity.
 */
package com.telrania.cricket.games;

class PackagesList {

    private String appName;

    private int appLogoImg;

    PackagesList(String appName, int appLogoImg) {
        this.appName = appName;
        this.appLogoImg = appLogoImg;
    }

    String getAppName() {
        return appName;
    }

    int getAppLogoImg() {
        return appLogoImg;
    }
}
