/*
 * Shows trips in a RecyclerView and filters them by trip name as the user types a query. The
 * adapter keeps the full trip list and a filtered list. The filtered list gives the row count and
 * the trip bound at each position. The Filter from getFilter builds the filtered list on each
 * query. Its publishResults assigns the result and redraws the list, so binding and counting
 * always see the latest result.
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
import com.lanvabex.ridelink.model.Trip;

import java.util.ArrayList;
import java.util.List;

public class TripAdapter extends RecyclerView.Adapter<TripAdapter.TripViewHolder> implements Filterable {

    private Context context;
    /**
     * The unfiltered trips; each query starts again from this list, so narrowing and then widening
     * a query still finds every matching trip.
     */
    private List<Trip> tripList;
    /**
     * Begins as the same list object as the full list, so every trip shows until the first query.
     */
    private List<Trip> tripListFiltered;

    public TripAdapter(Context context, List<Trip> tripList) {
        this.context = context;
        this.tripList = tripList;
        this.tripListFiltered = tripList;
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_list_row, parent, false);
        return new TripViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        // Position refers to the filtered list, the one getItemCount reports on.
        Trip _trip = tripListFiltered.get(position);
        // The fare gets a literal "M" prefix, so a fare of "150" shows as "M150".
        String fare = "M"+_trip.getFare();

        holder.txtTripName.setText(_trip.getTripName());
        holder.txtOrigin.setText(_trip.getOrigin());
        holder.txtDestination.setText(_trip.getDestination());
        // Departure and return dates are set as received, without reformatting.
        holder.txtDepartureDate.setText(_trip.getDepartureDate());
        holder.txtReturnDate.setText(_trip.getReturnDate());
        holder.txtFare.setText(fare);
        holder.txtTripStatus.setText(_trip.getTripStatus());
        // Trip status and my status are separate fields, each shown in its own view.
        holder.txtMyStatus.setText(_trip.getMyStatus());
    }

    @Override
    public int getItemCount() {
        return tripListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Trip> filtered;
                // An empty query hands back the full list object itself rather than a copy, so all
                // trips reappear.
                if (charString.isEmpty()) {
                    filtered = tripList;
                } else {
                    List<Trip> filteredList = new ArrayList<>();
                    for (Trip trip : tripList) {
                        // Name filter
                        if (trip.getTripName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(trip);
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
                // Swaps in the result on the UI thread; notifyDataSetChanged then rebinds all rows
                // because positions shift when trips are filtered out.
                tripListFiltered = (ArrayList<Trip>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps the eight text views of a trip row, found once at inflation.
     */
    public static class TripViewHolder extends RecyclerView.ViewHolder {

        public TextView txtTripName, txtOrigin, txtDestination, txtDepartureDate, txtReturnDate, txtFare, txtTripStatus, txtMyStatus;

        public TripViewHolder(View view) {
            super(view);
            txtTripName = view.findViewById(R.id.trip_row_name_view);
            txtOrigin = view.findViewById(R.id.trip_origin_row_view);
            txtDestination = view.findViewById(R.id.trip_destination_row_view);
            txtDepartureDate = view.findViewById(R.id.trip_row_departure_date_view);
            txtReturnDate = view.findViewById(R.id.trip_row_return_date_view);
            txtFare = view.findViewById(R.id.trip_row_fare_view);
            txtTripStatus = view.findViewById(R.id.trip_row_trip_status_view);
            txtMyStatus = view.findViewById(R.id.trip_row_my_status_view);
        }
    }

}
