/*
 * Holds one retainer ride as a mutable data holder: pickup and dropoff text, a numeric ride ID,
 * status and fare kept as strings, and a client count. The constructor's argument order differs
 * from the field order, so callers must pass rideID, pickup, dropoff, status, fare, then
 * clientCount.
 */
package com.lanvabex.ridelink.model;

public class RetainerRide {

    private String pickup;
    private int rideID;
    private int clientCount;
    private String fare;
    private String status;
    private String dropoff;

    /**
     * Every field is set here and nothing is checked, so nulls and negative counts are stored as
     * given.
     */
    public RetainerRide(int rideID, String pickup, String dropoff, String status, String fare, int clientCount) {
        this.rideID = rideID;
        this.pickup = pickup;
        this.dropoff = dropoff;
        this.status = status;
        this.fare = fare;
        this.clientCount = clientCount;
    }

    public String getPickup() {
        return pickup;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public int getRideID() {
        return rideID;
    }

    public void setRideID(int rideID) {
        this.rideID = rideID;
    }

    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDropoff() {
        return dropoff;
    }

    public void setDropoff(String dropoff) {
        this.dropoff = dropoff;
    }
}
