package com.renvozo.android.kks.http.exception;

/**
 * An answer with a code other than 0 and 4002: the code and the text GsonResponseBodyConverter
 * gives for it, handed to BaseSubscriber.onFailure.
 */
public class ApiException extends RuntimeException {

    private final int code;

    private final String result;

    public ApiException(int code, String result) {
        super(result);
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
