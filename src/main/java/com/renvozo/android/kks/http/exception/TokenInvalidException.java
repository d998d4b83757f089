package com.renvozo.android.kks.http.exception;

/**
 * token失效
 */
public class TokenInvalidException extends RuntimeException {

}
