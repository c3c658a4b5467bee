package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;

/**
 * The server's reply with the result of an identity verification for a channel; no field of it is read here.
 */
public class IdentityBean implements Serializable {
}
