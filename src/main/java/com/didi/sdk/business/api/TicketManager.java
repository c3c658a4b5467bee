package com.didi.sdk.business.api;

/**
 * The sign-in ticket the requests carry.
 */
public final class TicketManager {

    public static final TicketManager instance = new TicketManager();

    public String ticket() {
        return DriverSession.getInstance().getTicket();
    }
}
