package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;

/**
 * The server's reply with where to go to bind a payment channel; no field of it is read here.
 */
public class BindUrlBean implements Serializable {
}
