/*
 * An empty final class that declares no fields, methods or constructors of its own.
 */
package com.lanvabex.ridelink;

public final class ViewRetainerRideActivity$$ExternalSyntheticBackport0 {}
