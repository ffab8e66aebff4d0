/*
 * Holds one ride as a mutable data holder, shaped like RetainerRide but with a created string in
 * place of a client count. Fare and created are plain strings, and nothing here parses or formats
 * them.
 */
package com.lanvabex.ridelink.model;

public class Ride {

    private String pickup;
    private int rideID;
    private String created;
    private String fare;
    private String status;
    private String dropoff;

    /**
     * Argument order is rideID, pickup, dropoff, status, fare, created; all five text arguments
     * are String, so a swapped pair still compiles, and no value is checked.
     */
    public Ride(int rideID, String pickup, String dropoff, String status, String fare, String created) {
        this.rideID = rideID;
        this.pickup = pickup;
        this.dropoff = dropoff;
        this.status = status;
        this.fare = fare;
        this.created = created;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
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
