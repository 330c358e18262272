/*
 * Builds the home grid. It turns each string in the names array resource into a NameItem, then
 * creates an AdLoader for the hosting activity, sets its ad unit id and starts a first request.
 * Both the items and the loader go to a two-column NameAdapter, so every card listener shares this
 * one loader through the adapter.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLoader;
import ads.AdRequest;

import com.torribex.goodmorning.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    public RecyclerView recyclerView;
    public ArrayList<NameItem> names = new ArrayList<NameItem>();

    public AdLoader adLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_home_fragment, container, false);
        recyclerView = v.findViewById(R.id.mainRecycler);
        final ArrayList<String> name = new ArrayList<String>();
        // Cleared first, so a view made again for this fragment does not list the names twice.
        names.clear();
        // getStringArray is called again on each pass; a resource with n names yields n NameItem
        // objects in resource order.
        for (int i = 0; i < getResources().getStringArray(R.array.names).length; i++) {
            name.add(getResources().getStringArray(R.array.names)[i]);
        }
        for (int i = 0; i < name.size(); i++) {
            NameItem nameItem = new NameItem(name.get(i));
            names.add(nameItem);
        }
        adLoader = new AdLoader(getActivity());
        adLoader.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        adLoader.loadAd(adRequest);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        NameAdapter nameAdapter = new NameAdapter(getActivity(), names, adLoader);
        recyclerView.setAdapter(nameAdapter);
        return v;
    }
}
