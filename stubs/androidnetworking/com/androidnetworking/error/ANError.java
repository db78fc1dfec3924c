// Stand-in for com.amitshekhar.android:android-networking (not served here), written from this
// project's calls: the error handed to a request's listener.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    public Response response;
    public String errorBody;
    public int errorCode;
    public String errorDetail;

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public ANError(Response response) {
        this.response = response;
        this.errorCode = response != null ? response.code() : 0;
    }

    public Response getResponse() {
        return response;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
