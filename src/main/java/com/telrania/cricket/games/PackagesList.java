package com.telrania.cricket.games;

class PackagesList {

    private String appDescription;

    private int appLogiImg;

    PackagesList(String appDescription, int appLogiImg) {
        this.appDescription = appDescription;
        this.appLogiImg = appLogiImg;
    }

    String getAppDescription() {
        return appDescription;
    }

    int getAppLogiImg() {
        return appLogiImg;
    }
}
