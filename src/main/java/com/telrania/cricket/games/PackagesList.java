package com.telrania.cricket.games;

class PackagesList {

    private String appName;

    private int appLogiImg;

    PackagesList(String appName, int appLogiImg) {
        this.appName = appName;
        this.appLogiImg = appLogiImg;
    }

    String getAppName() {
        return appName;
    }

    int getAppLogiImg() {
        return appLogiImg;
    }
}
