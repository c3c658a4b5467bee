package com.didi.payment.sign.server.bean;

/**
 * The result of an auto-pay (password-free) payment.
 */
public class AutoPayInfo {
}
