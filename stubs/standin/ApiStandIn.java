package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stand-in for the app's server, which cannot be had here: it answers the endpoints of the API
 * contract (shared/api.md) on 127.0.0.1, from state held in memory that stubs/standin/data.json
 * fills at start. Every reply is computed from that state and the request, and a change made by
 * one call is seen by the next.
 *
 * On its own: mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=standin.ApiStandIn (port 8080)
 */
public class ApiStandIn {

    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JSONArray users, trips, bookings, rides, retainerRides;
    private final Map<String, Integer> tokens = new HashMap<>();

    public ApiStandIn(int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8));
        users = data.getJSONArray("users");
        trips = data.getJSONArray("trips");
        bookings = data.getJSONArray("bookings");
        rides = data.getJSONArray("rides");
        retainerRides = data.getJSONArray("retainer_rides");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that AppConfig reads from the ridelink.api.url property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiStandIn standIn = new ApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + standIn.url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String endpoint = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String query = exchange.getRequestURI().getQuery();
            int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 1;
            if (endpoint.equals("login")) {
                reply = login(form);
            } else {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                Integer userId = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
                if (userId == null || !String.valueOf(userId).equals(form.get("user_id"))) {
                    reply = reply("error", "Unauthenticated.");
                } else {
                    reply = route(endpoint, userId, form, page);
                }
            }
        } catch (JSONException | RuntimeException e) {
            reply = new JSONObject(Map.of("status", "error", "message", String.valueOf(e.getMessage())));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject route(String endpoint, int userId, Map<String, String> form, int page) throws JSONException {
        switch (endpoint) {
            case "get-profile": return getProfile(userId);
            case "update-profile": return updateProfile(userId, form);
            case "update-password": return updatePassword(userId, form);
            case "get-trips": return getTrips(userId, form.get("filter"), page);
            case "get-trip": return getTrip(userId, form);
            case "show-trip-interest": return showTripInterest(userId, form);
            case "book-a-trip": return bookTrip(userId, form);
            case "pay-for-trip": return payForTrip(userId, form);
            case "cancel-trip": return cancelTrip(userId, form);
            case "get-rides": return getRides(userId, form.get("filter"), page);
            case "get-ride": return getRide(userId, form);
            case "request-ride": return requestRide(userId, form);
            case "replay-ride-quote": return replayRideQuote(userId, form);
            case "cancel-ride": return cancelRide(userId, form);
            case "get-retainer-rides": return getRetainerRides(userId, form.get("filter"), page);
            case "view-retainer-ride": return viewRetainerRide(userId, form);
            case "respond-to-retainer-ride": return respondToRetainerRide(userId, form);
            default: return reply("error", "Unknown endpoint " + endpoint);
        }
    }

    // Account

    private JSONObject login(Map<String, String> form) throws JSONException {
        for (JSONObject user : list(users, u -> u.optString("email").equalsIgnoreCase(form.getOrDefault("email", "")))) {
            if (user.getString("password").equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.getInt("id"));
                return reply("success", "Login successful").put("token", token)
                        .put("user", pick(user, "id", "name", "surname", "email"));
            }
        }
        return reply("error", "Invalid email or password");
    }

    private JSONObject getProfile(int userId) throws JSONException {
        return reply("success", "Profile").put("user", pick(user(userId), "name", "surname", "email", "phone", "address", "village"));
    }

    private JSONObject updateProfile(int userId, Map<String, String> form) throws JSONException {
        JSONObject errors = new JSONObject();
        for (String field : new String[]{"name", "surname"}) {
            if (form.getOrDefault(field, "").isBlank()) {
                errors.put(field, new JSONArray().put("The " + field + " field is required."));
            }
        }
        if (errors.length() > 0) {
            return reply("validationerror", errors.toString());
        }
        JSONObject user = user(userId);
        for (String field : new String[]{"name", "surname", "village", "address"}) {
            user.put(field, form.getOrDefault(field, ""));
        }
        return reply("success", "Profile updated").put("user", pick(user, "name", "surname", "email", "village", "address"));
    }

    private JSONObject updatePassword(int userId, Map<String, String> form) throws JSONException {
        JSONObject user = user(userId);
        String password = form.getOrDefault("new_password", "");
        JSONObject errors = new JSONObject();
        if (!user.getString("password").equals(form.get("current_password"))) {
            errors.put("current_password", new JSONArray().put("The current password is incorrect."));
        }
        if (password.length() < 8) {
            errors.put("new_password", new JSONArray().put("The new password must be at least 8 characters."));
        }
        if (!password.equals(form.get("confirm_password"))) {
            errors.put("confirm_password", new JSONArray().put("The confirm password must match the new password."));
        }
        if (errors.length() > 0) {
            return reply("validationerror", errors.toString());
        }
        user.put("password", password);
        return reply("success", "Password updated, please log in again");
    }

    // Trips

    private JSONObject getTrips(int userId, String filter, int page) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject trip : list(trips, t -> true)) {
            JSONObject booking = booking(userId, trip.getInt("id"));
            String status = trip.getString("status");
            boolean match;
            switch (String.valueOf(filter)) {
                case "all": match = true; break;
                case "scheduled":
                case "requested": match = status.equals("scheduled") || status.equals("requested"); break;
                case "interested":
                case "booked": match = booking != null && booking.getString("status").equals(filter); break;
                default: match = status.equals(filter);
            }
            if (match) {
                found.add(pick(trip, "id", "name", "origin", "destination", "date_going", "date_return", "status", "fare")
                        .put("booking_status", booking == null ? JSONObject.NULL : booking.get("status")));
            }
        }
        return reply("success", "Trips").put("trips", page(found, page));
    }

    private JSONObject getTrip(int userId, Map<String, String> form) throws JSONException {
        JSONObject trip = find(trips, form.get("trip_id"));
        if (trip == null) {
            return reply("error", "Trip not found");
        }
        JSONObject shown = new JSONObject(trip.toString());
        JSONObject booking = booking(userId, trip.getInt("id"));
        if (booking == null) {
            shown.put("booking_status", "notbooked");
        } else {
            shown.put("booking_status", booking.get("status"))
                    .put("booking_payment_status", booking.get("payment_status"))
                    .put("amount_paid", booking.get("amount_paid"));
        }
        return reply("success", "Trip").put("trip", shown);
    }

    private JSONObject showTripInterest(int userId, Map<String, String> form) throws JSONException {
        JSONObject trip = find(trips, form.get("trip_id"));
        if (trip == null) {
            return reply("error", "Trip not found");
        }
        JSONObject booking = booking(userId, trip.getInt("id"));
        if (booking != null && !booking.getString("status").equals("cancelled")) {
            return reply("error", "You already have this trip as " + booking.getString("status"));
        }
        bookings.remove(indexOf(bookings, booking));
        bookings.put(newBooking(userId, trip, "interested"));
        return reply("success", "Your interest in " + trip.getString("name") + " is recorded");
    }

    private JSONObject bookTrip(int userId, Map<String, String> form) throws JSONException {
        JSONObject trip = find(trips, form.get("trip_id"));
        if (trip == null) {
            return reply("error", "Trip not found");
        }
        JSONObject refused = checkPayment(form, trip.getDouble("booking_fee"), trip.getDouble("fare"), "the booking fee", "the fare");
        if (refused != null) {
            return refused;
        }
        JSONObject booking = booking(userId, trip.getInt("id"));
        if (booking != null && booking.getString("status").equals("booked")) {
            return reply("error", "You have already booked this trip");
        }
        if (trip.getInt("seats_available") < 1) {
            return reply("error", "No seats left on this trip");
        }
        bookings.remove(indexOf(bookings, booking));
        double paid = Double.parseDouble(form.get("paid_amount"));
        bookings.put(newBooking(userId, trip, "booked").put("amount_paid", paid)
                .put("payment_status", paid < trip.getDouble("fare") ? "partial" : "paid"));
        trip.put("seats_available", trip.getInt("seats_available") - 1);
        return reply("success", "Trip booked, M" + paid + " paid");
    }

    private JSONObject payForTrip(int userId, Map<String, String> form) throws JSONException {
        JSONObject trip = find(trips, form.get("trip_id"));
        JSONObject booking = trip == null ? null : booking(userId, trip.getInt("id"));
        if (booking == null || !booking.getString("status").equals("booked")) {
            return reply("error", "You have no booking on this trip");
        }
        double balance = trip.getDouble("fare") - booking.getDouble("amount_paid");
        JSONObject refused = checkPayment(form, Double.MIN_VALUE, balance, "zero", "the remaining balance");
        if (refused != null) {
            return refused;
        }
        double paid = booking.getDouble("amount_paid") + Double.parseDouble(form.get("paid_amount"));
        booking.put("amount_paid", paid).put("payment_status", paid < trip.getDouble("fare") ? "partial" : "paid");
        return reply("success", "Payment received, M" + paid + " paid");
    }

    /** A payment method the app names and an amount in [least, most], or a validation error. */
    private JSONObject checkPayment(Map<String, String> form, double least, double most, String leastName, String mostName) throws JSONException {
        JSONObject errors = new JSONObject();
        String method = form.getOrDefault("payment_method", "");
        if (!method.equals("mpesa") && !method.equals("eco_cash")) {
            errors.put("payment_method", new JSONArray().put("The payment method must be mpesa or eco_cash."));
        }
        double amount;
        try {
            amount = Double.parseDouble(form.getOrDefault("paid_amount", ""));
        } catch (NumberFormatException e) {
            amount = Double.NaN;
        }
        if (!(amount >= least)) {
            errors.put("paid_amount", new JSONArray().put("The paid amount must be more than " + leastName + "."));
        } else if (amount > most) {
            errors.put("paid_amount", new JSONArray().put("The paid amount may not be more than " + mostName + "."));
        }
        return errors.length() > 0 ? reply("validationerror", errors.toString()) : null;
    }

    private JSONObject cancelTrip(int userId, Map<String, String> form) throws JSONException {
        JSONObject trip = find(trips, form.get("trip_id"));
        JSONObject booking = trip == null ? null : booking(userId, trip.getInt("id"));
        if (booking == null || !(booking.getString("status").equals("booked") || booking.getString("status").equals("interested"))) {
            return reply("error", "You have no booking on this trip to cancel");
        }
        if (booking.getString("status").equals("booked")) {
            trip.put("seats_available", trip.getInt("seats_available") + 1);
        }
        booking.put("status", "cancelled");
        return reply("success", "Your booking on " + trip.getString("name") + " is cancelled");
    }

    // Rides

    private JSONObject getRides(int userId, String filter, int page) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject ride : list(rides, r -> r.optInt("user_id") == userId
                && ("all".equals(filter) || r.optString("status").equals(filter)))) {
            found.add(pick(ride, "id", "pickup", "dropoff", "status", "created_at", "amount"));
        }
        return reply("success", "Rides").put("rides", page(found, page));
    }

    private JSONObject getRide(int userId, Map<String, String> form) throws JSONException {
        JSONObject ride = ownRide(rides, userId, form);
        if (ride == null) {
            return reply("error", "Ride not found");
        }
        boolean expired = expired(ride);
        return reply("success", expired ? "The quote for this ride has expired" : "Ride")
                .put("hasExpired", expired)
                .put("ride", pick(ride, "pickup", "dropoff", "status", "created_at", "passengers_count", "notes", "amount",
                        "expires_at", "quote_notes", "accepted_at", "quote_updated_at"));
    }

    private JSONObject requestRide(int userId, Map<String, String> form) throws JSONException {
        JSONObject errors = new JSONObject();
        for (String field : new String[]{"pickup", "dropoff", "pickup_time", "passengers_count"}) {
            if (form.getOrDefault(field, "").isBlank()) {
                errors.put(field, new JSONArray().put("The " + field.replace('_', ' ') + " field is required."));
            }
        }
        if (!errors.has("passengers_count") && !form.get("passengers_count").matches("[1-9]\\d*")) {
            errors.put("passengers_count", new JSONArray().put("The passengers count must be at least 1."));
        }
        if (errors.length() > 0) {
            return reply("validationerror", errors.toString());
        }
        JSONObject ride = new JSONObject().put("id", rides.length() + 1).put("user_id", userId)
                .put("pickup", form.get("pickup")).put("dropoff", form.get("dropoff"))
                .put("pickup_time", form.get("pickup_time")).put("passengers_count", Integer.parseInt(form.get("passengers_count")))
                .put("notes", JSONObject.NULL).put("status", "requested").put("created_at", Instant.now().toString());
        for (String field : new String[]{"amount", "expires_at", "quote_notes", "accepted_at", "quote_updated_at"}) {
            ride.put(field, JSONObject.NULL);
        }
        rides.put(ride);
        return reply("success", "Ride requested, a quote will follow");
    }

    private JSONObject replayRideQuote(int userId, Map<String, String> form) throws JSONException {
        JSONObject ride = ownRide(rides, userId, form);
        String replay = form.getOrDefault("replay", "");
        if (ride == null || !ride.getString("status").equals("quoted")) {
            return reply("error", "This ride has no quote to answer");
        }
        if (expired(ride)) {
            return reply("error", "The quote for this ride has expired");
        }
        if (replay.equals("accept")) {
            ride.put("status", "accepted").put("accepted_at", Instant.now().toString());
            return reply("success", "Quote accepted");
        }
        if (replay.equals("reject")) {
            ride.put("status", "rejected").put("quote_updated_at", Instant.now().toString());
            return reply("success", "Quote declined");
        }
        return reply("validationerror", new JSONObject().put("replay", new JSONArray().put("The replay must be accept or reject.")).toString());
    }

    private JSONObject cancelRide(int userId, Map<String, String> form) throws JSONException {
        JSONObject ride = ownRide(rides, userId, form);
        if (ride == null || !(ride.getString("status").equals("requested") || ride.getString("status").equals("quoted"))) {
            return reply("error", "This ride can no longer be cancelled");
        }
        ride.put("status", "cancelled");
        return reply("success", "Ride cancelled");
    }

    private boolean expired(JSONObject ride) throws JSONException {
        return ride.getString("status").equals("quoted") && !ride.isNull("expires_at")
                && Instant.parse(ride.getString("expires_at")).isBefore(Instant.now());
    }

    // Retainer rides

    private JSONObject getRetainerRides(int userId, String filter, int page) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject ride : list(retainerRides, r -> r.optInt("user_id") == userId
                && ("all".equals(filter) || r.optString("status").equals(filter)))) {
            found.add(new JSONObject().put("id", ride.get("id")).put("status", ride.get("status"))
                    .put("ride", pick(ride.getJSONObject("ride"), "passengers_count", "pickup", "dropoff", "fare_final")));
        }
        return reply("success", "Retainer rides").put("rides", page(found, page));
    }

    private JSONObject viewRetainerRide(int userId, Map<String, String> form) throws JSONException {
        JSONObject ride = ownRide(retainerRides, userId, form);
        if (ride == null) {
            return reply("error", "Ride not found");
        }
        JSONArray clients = new JSONArray();
        for (JSONObject client : list(ride.getJSONArray("clients"), c -> true)) {
            clients.put(new JSONObject().put("client", client));
        }
        return reply("success", "Retainer ride").put("rideClients", clients)
                .put("ride", new JSONObject().put("status", ride.get("status")).put("ride", ride.get("ride")));
    }

    private JSONObject respondToRetainerRide(int userId, Map<String, String> form) throws JSONException {
        JSONObject ride = ownRide(retainerRides, userId, form);
        String status = form.getOrDefault("status", "");
        if (ride == null || !ride.getString("status").equals("initiated")) {
            return reply("error", "This ride can no longer be answered");
        }
        if (!status.equals("accepted") && !status.equals("rejected")) {
            return reply("validationerror", new JSONObject().put("status", new JSONArray().put("The status must be accepted or rejected.")).toString());
        }
        if (status.equals("rejected") && form.getOrDefault("notes", "").isBlank()) {
            return reply("validationerror", new JSONObject().put("notes", new JSONArray().put("A note is required to reject a ride.")).toString());
        }
        ride.put("status", status).put("response_notes", form.getOrDefault("notes", ""));
        return reply("success", "Ride " + status);
    }

    // Helpers

    private static JSONObject reply(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static List<JSONObject> list(JSONArray array, Predicate<JSONObject> keep) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && keep.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JSONObject find(JSONArray array, String id) {
        List<JSONObject> found = list(array, o -> String.valueOf(o.optInt("id")).equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JSONObject ownRide(JSONArray array, int userId, Map<String, String> form) {
        JSONObject ride = find(array, form.get("ride_id"));
        return ride != null && ride.optInt("user_id") == userId ? ride : null;
    }

    private static int indexOf(JSONArray array, JSONObject item) {
        for (int i = 0; i < array.length(); i++) {
            if (array.opt(i) == item) {
                return i;
            }
        }
        return -1;
    }

    private JSONObject user(int userId) {
        return find(users, String.valueOf(userId));
    }

    private JSONObject booking(int userId, int tripId) {
        List<JSONObject> found = list(bookings, b -> b.optInt("user_id") == userId && b.optInt("trip_id") == tripId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JSONObject newBooking(int userId, JSONObject trip, String status) throws JSONException {
        return new JSONObject().put("user_id", userId).put("trip_id", trip.getInt("id")).put("status", status)
                .put("payment_status", "unpaid").put("amount_paid", 0);
    }

    private static JSONObject pick(JSONObject from, String... fields) throws JSONException {
        JSONObject picked = new JSONObject();
        for (String field : fields) {
            picked.put(field, from.has(field) ? from.get(field) : JSONObject.NULL);
        }
        return picked;
    }

    private static JSONObject page(List<JSONObject> found, int page) throws JSONException {
        int lastPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return new JSONObject().put("current_page", page).put("last_page", lastPage)
                .put("data", new JSONArray(found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE),
                        Math.min(found.size(), page * PAGE_SIZE))));
    }
}
