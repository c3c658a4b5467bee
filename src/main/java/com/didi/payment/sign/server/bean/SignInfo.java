package com.didi.payment.sign.server.bean;

/**
 * The result of a successful sign.
 */
public class SignInfo {
}
