// Stand-in for ironSource (com.ironsource.mediationsdk.logger): an error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    /**
     * The error code is dropped.
     */
    public IronSourceError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
