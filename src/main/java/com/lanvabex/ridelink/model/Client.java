package com.lanvabex.ridelink.model;

/**
 * A client on a retainer ride: full names, address and phone as received.
 */
public class Client {

    /**
     * Kept as received and never parsed. With no setters, the values never change after
     * construction.
     */
    private String names;
    private String address;
    private String phone;

    public Client(String names, String address, String phone) {
        this.names = names;
        this.address = address;
        this.phone = phone;
    }

    public String getNames() {
        return names;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
