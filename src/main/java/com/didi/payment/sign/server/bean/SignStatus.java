package com.didi.payment.sign.server.bean;

/**
 * The sign status the sign screen shows.
 */
public class SignStatus {
}
