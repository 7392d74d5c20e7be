package com.youdao.retrofitlib;

/**
 * Why a request made through RetrofitManager failed: the HTTP status code (-1 when no response
 * arrived) and a message.
 */
public class ResponseError {

    private final int code;
    private final String message;

    public ResponseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ResponseError{code=" + code + ", message=" + message + "}";
    }
}
