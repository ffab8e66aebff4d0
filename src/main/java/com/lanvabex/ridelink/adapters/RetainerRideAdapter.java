/*
 * Shows retainer rides in a RecyclerView, one row per ride, and narrows the rows to those whose
 * pickup contains a search text. The adapter keeps the full list and a filtered list, and the
 * filtered list drives both getItemCount and onBindViewHolder, so row positions always index into
 * it. The Filter from getFilter rebuilds the filtered list from the full one for each query. Its
 * publishResults swaps that list in and redraws every row.
 */
package com.lanvabex.ridelink.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvabex.ridelink.R;
import com.lanvabex.ridelink.model.RetainerRide;

import java.util.ArrayList;
import java.util.List;

public class RetainerRideAdapter extends RecyclerView.Adapter<RetainerRideAdapter.RideViewHolder> implements Filterable {

    private Context context;
    /**
     * The list as handed in; filtering only reads it, so clearing the query brings every ride
     * back.
     */
    private List<RetainerRide> retainerRideList;
    /**
     * Starts as the same list object as the full list, so every ride is shown until a filter runs.
     */
    private List<RetainerRide> retainerRideListFiltered;

    public RetainerRideAdapter(Context context, List<RetainerRide> retainerRideList) {
        this.context = context;
        this.retainerRideList = retainerRideList;
        this.retainerRideListFiltered = retainerRideList;
    }

    @NonNull
    @Override
    public RideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params resolve, but with
        // attachToRoot false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.retainer_list_row, parent, false);
        return new RideViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RideViewHolder holder, int position) {
        // The position indexes the filtered list, not the full one, matching the count from
        // getItemCount.
        RetainerRide _ride = retainerRideListFiltered.get(position);

        holder.txtFrom.setText(_ride.getPickup());
        holder.txtTo.setText(_ride.getDropoff());
        // The client count goes through String.valueOf because setText given an int reads it as a
        // string resource id.
        holder.txtTotalClients.setText(String.valueOf(_ride.getClientCount()));
        // Underscores in the status become spaces, so a value like "ON_ROUTE" shows as "ON ROUTE".
        holder.txtStatus.setText(_ride.getStatus().replace("_", " "));
        holder.txtAmount.setText(_ride.getFare());
    }

    @Override
    public int getItemCount() {
        return retainerRideListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filtering runs on a worker thread, so the field is left to publishResults, which
                // assigns it on the UI thread just before notifying the view.
                String charString = charSequence.toString();
                List<RetainerRide> filtered;
                if (charString.isEmpty()) {
                    filtered = retainerRideList;
                } else {
                    List<RetainerRide> filteredList = new ArrayList<>();
                    for (RetainerRide ride : retainerRideList) {
                        // Pickup location filter
                        if (ride.getPickup().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(ride);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Replaces the list the rows read from; notifyDataSetChanged then redraws every
                // row, since old positions no longer map to the same rides.
                retainerRideListFiltered = (ArrayList<RetainerRide>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the five text views of a row, looked up once when the row is inflated so binding
     * doesn't search the view tree again.
     */
    public static class RideViewHolder extends RecyclerView.ViewHolder {

        public TextView txtFrom, txtTo, txtTotalClients, txtStatus, txtAmount;

        public RideViewHolder(View view) {
            super(view);
            txtFrom = view.findViewById(R.id.ride_pickup_row);
            txtTo = view.findViewById(R.id.ride_dropoff_row);
            txtTotalClients = view.findViewById(R.id.ride_total_clients);
            txtStatus = view.findViewById(R.id.ride_row_status);
            txtAmount = view.findViewById(R.id.ride_row_amount);
        }
    }

}
