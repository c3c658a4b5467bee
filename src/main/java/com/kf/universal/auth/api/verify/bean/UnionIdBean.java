package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;

/**
 * The server's reply with the UnionId an OAuth2 code was exchanged for; no field of it is read here.
 */
public class UnionIdBean implements Serializable {
}
