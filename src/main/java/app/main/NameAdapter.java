/*
 * Binds the home category cards. Each card shows its name from items and the number of messages in
 * the string-array resource that arrayIds holds for the same position. Each card also gets a
 * CardClickListener, which reads arrayIds, context, adLoader and showAdWhenLoaded from this
 * adapter.
 */
package app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.goodmorning.R;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NameAdapter extends RecyclerView.Adapter {


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		CardViewHolder cardViewHolder = (CardViewHolder) holder;
		NameItem name = items.get(position);
		ArrayList<List<String>> messages = new ArrayList<>();
		// Position indexes both items and arrayIds, so each position below getItemCount needs a
		// matching entry in arrayIds; with the single entry here only position 0 has one.
		messages.add(Arrays.asList(context.getResources().getStringArray(arrayIds[position])));
		// A resource of 30 strings shows as "30#".
		cardViewHolder.numberView.setText(Integer.toString(messages.get(0).size())+"#");
		cardViewHolder.nameView.setText(name.name);
		cardViewHolder.cardView.setOnClickListener(new CardClickListener(this, position));
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		View layout_view = inflater.inflate(R.layout.item_layout, parent, false);
		return new CardViewHolder(layout_view);
	}


	public class CardViewHolder extends RecyclerView.ViewHolder {

		public TextView nameView;
		public CardView cardView;
        public TextView numberView;
		public CardViewHolder(View layoutView) {
			super(layoutView);
			nameView = layoutView.findViewById(R.id.name);
			cardView = layoutView.findViewById(R.id.mainCardViews);
			numberView = layoutView.findViewById(R.id.text_card_main_number);
		}

	}

	public NameAdapter(Context context, ArrayList<NameItem> items, AdLoader adLoader) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.adLoader = adLoader;
	}
	
	public int[] arrayIds = new int[] {R.array.goodmorning};
	
	public ArrayList<NameItem> items;
	public LayoutInflater inflater;
	public Context context;

	/**
	 * Set by CardClickListener when it has to request a new ad, and read by its onAdLoaded
	 * callback to decide whether to show it.
	 */
	public boolean showAdWhenLoaded = false;
	public AdLoader adLoader;
}
