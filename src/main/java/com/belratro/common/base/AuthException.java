package com.belratro.common.base;

/**
 * The login has expired; ApiCallback reports -8 and starts the login screen.
 */
public class AuthException extends Exception {
}
