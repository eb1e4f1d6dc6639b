// Stand-in for the Audience Network error: with no ad service, none is ever made.
package com.facebook.ads;

public class AdError {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
