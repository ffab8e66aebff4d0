/*
 * Lists rides in a RecyclerView and lets a search text cut them down to those whose pickup
 * contains it. The full list is kept untouched beside a filtered list. The filtered list alone
 * supplies the item count and the ride bound at each position. Each query run through getFilter
 * builds a new filtered list from the full one, and publishResults installs it and refreshes the
 * whole view.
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
import com.lanvabex.ridelink.model.Ride;

import java.util.ArrayList;
import java.util.List;

public class RideAdapter extends RecyclerView.Adapter<RideAdapter.RideViewHolder> implements Filterable {

    private Context context;
    /**
     * The full set of rides; the filter reads it for every query and never changes it.
     */
    private List<Ride> rideList;
    /**
     * Shares the full list's object at construction, so before any query the adapter shows every
     * ride.
     */
    private List<Ride> rideListFiltered;

    public RideAdapter(Context context, List<Ride> rideList) {
        this.context = context;
        this.rideList = rideList;
        this.rideListFiltered = rideList;
    }

    @NonNull
    @Override
    public RideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rides_list_row, parent, false);
        return new RideViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RideViewHolder holder, int position) {
        // Rows read from the filtered list, so position 0 is the first match, not the first ride
        // overall.
        Ride _ride = rideListFiltered.get(position);

        holder.txtFrom.setText(_ride.getPickup());
        holder.txtTo.setText(_ride.getDropoff());
        // The created value is shown as given, with no date formatting here.
        holder.txtRequested.setText(_ride.getCreated());
        // A status like "NOT_STARTED" is shown as "NOT STARTED".
        holder.txtStatus.setText(_ride.getStatus().replace("_", " "));
        holder.txtAmount.setText(_ride.getFare());
    }

    @Override
    public int getItemCount() {
        return rideListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list; otherwise a fresh list of matches is
                // built. The field is left to publishResults, on the UI thread.
                String charString = charSequence.toString();
                List<Ride> filtered;
                if (charString.isEmpty()) {
                    filtered = rideList;
                } else {
                    List<Ride> filteredList = new ArrayList<>();
                    for (Ride ride : rideList) {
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
                // The new list takes effect only here, on the UI thread, and notifyDataSetChanged
                // forces every visible row to rebind.
                rideListFiltered = (ArrayList<Ride>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the row's text views so onBindViewHolder only sets text.
     */
    public static class RideViewHolder extends RecyclerView.ViewHolder {

        public TextView txtFrom, txtTo, txtRequested, txtStatus, txtAmount;

        public RideViewHolder(View view) {
            super(view);
            txtFrom = view.findViewById(R.id.ride_pickup_row);
            txtTo = view.findViewById(R.id.ride_dropoff_row);
            txtRequested = view.findViewById(R.id.ride_row_requested);
            txtStatus = view.findViewById(R.id.ride_row_status);
            txtAmount = view.findViewById(R.id.ride_row_amount);
        }
    }

}
