/*
 * Inflates the favorites screen, runs the database initializer, and attaches a vertical list
 * backed by a new FavoritesAdapter. That adapter reads the FAVORITE table when constructed, so
 * each new view shows the table as it stands at that moment.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.DatabaseInitializer;

public class FavoritesFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.torribex.goodmorning.R.layout.activity_favorites_fragments, container, false);
        // The application context, not the activity, goes to the initializer, the layout manager
        // and the adapter.
        Context context = getActivity().getApplicationContext();
        // only the constructor's side effects are needed here
        new DatabaseInitializer(context);
        recyclerView = v.findViewById(com.torribex.goodmorning.R.id.favoriteRecyclers);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FavoritesAdapter favoritesAdapter = new FavoritesAdapter(context);
        recyclerView.setAdapter(favoritesAdapter);
        return v;
    }
}
