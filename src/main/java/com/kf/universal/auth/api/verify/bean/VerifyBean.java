package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;

/**
 * The server's reply with the channels a user can pay with; no field of it is read here.
 */
public class VerifyBean implements Serializable {
}
