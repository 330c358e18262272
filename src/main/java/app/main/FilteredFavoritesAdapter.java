/*
 * Shows a caller-supplied list of messages, items, and marks each one that is also in the FAVORITE
 * table. The constructor keeps the given list and loads the table into favorites. onBindViewHolder
 * compares each item's text and type pair with that cache to pick the filled or outline heart, and
 * wires toggle, copy and share listeners. The toggle listener writes the table and reloads
 * favorites, so the cache and icons follow the table while items stays as given.
 */
package app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import data.DatabaseHelper;

import com.torribex.goodmorning.R;

import java.util.ArrayList;

public final class FilteredFavoritesAdapter extends RecyclerView.Adapter {
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		View layout_view = inflater.inflate(R.layout.message_layout, parent, false);
		return new FilteredFavoritesViewHolder(layout_view);
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		FilteredFavoritesViewHolder filteredFavoritesViewHolder = (FilteredFavoritesViewHolder) holder;
		FavoriteMessage currentMessage = items.get(position);
		filteredFavoritesViewHolder.messageText.setText(currentMessage.text);
		filteredFavoritesViewHolder.messageTypeText.setText(currentMessage.type);
		// The outline icon is set first so a recycled holder that last showed a favorite is reset
		// before the scan. For example, if favorites holds one pair equal to this item, the loop
		// sets the filled icon and stops.
		filteredFavoritesViewHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
		for (int j = 0; j < favorites.size(); j++) {
			if (items.get(position).text.equals(favorites.get(j).text) && items.get(position).type.equals(favorites.get(j).type)) {
				filteredFavoritesViewHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
				break;
			}
		}
		filteredFavoritesViewHolder.favoriteButton.setOnClickListener(new FavoriteToggleListener(this, position, filteredFavoritesViewHolder));
		filteredFavoritesViewHolder.copyButton.setOnClickListener(new CopyToClipboardListener(this, position));
		// Unlike the other two listeners, share receives the message object itself rather than the
		// position.
		filteredFavoritesViewHolder.shareButton.setOnClickListener(new ShareMessageListener(this, currentMessage));
	}



	@Override
	public int getItemCount() {
		return items.size();
	}

	public class FilteredFavoritesViewHolder extends RecyclerView.ViewHolder {

		public TextView messageText;
		public TextView messageTypeText;

		public ImageView favoriteButton ;
		public ImageView copyButton ;
		public ImageView shareButton ;

		public FilteredFavoritesViewHolder(View layoutView) {
			super(layoutView);
			messageText = layoutView.findViewById(R.id.textView7);
			messageTypeText = layoutView.findViewById(R.id.textView8);
			favoriteButton = layoutView.findViewById(R.id.imageView5);
			copyButton = layoutView.findViewById(R.id.imageView1);
			shareButton = layoutView.findViewById(R.id.imageView6);
		}

	}

	/**
	 * Same query as FavoritesAdapter.loadFavorites: it opens the database, copies every FAVORITE
	 * row into a new list and closes it, and an empty table gives an empty list.
	 */
	public ArrayList<FavoriteMessage> loadFavorites() {
		ArrayList<FavoriteMessage> list = new ArrayList<>();
		database.open();
		Cursor cursor = database.db.rawQuery("select MESSAGE_TEXT,MESSAGE_TYPE from FAVORITE", null);
		if (cursor.moveToFirst()) {
			do {
				String text = cursor.getString(cursor.getColumnIndex("MESSAGE_TEXT"));
				String type = cursor.getString(cursor.getColumnIndex("MESSAGE_TYPE"));
				list.add(new FavoriteMessage(text, type));
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return list;
	}


	public FilteredFavoritesAdapter(Context context, ArrayList<FavoriteMessage> items) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);

		database = new DatabaseHelper(this.context);
		// Must come after database is assigned, because loadFavorites opens it.
		favorites = loadFavorites();
	}

	public ArrayList<FavoriteMessage> favorites = new ArrayList<>();
	public ArrayList<FavoriteMessage> items;
	public LayoutInflater inflater;
	public Context context;

	public DatabaseHelper database;
	}
