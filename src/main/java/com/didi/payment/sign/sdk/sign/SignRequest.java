package com.didi.payment.sign.sdk.sign;

/**
 * A sign (password-free payment) request that the sign screen hands to its listener.
 */
public class SignRequest {
}
