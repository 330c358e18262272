/*
 * Lists every row of the FAVORITE table in a RecyclerView. The constructor creates a
 * DatabaseHelper and loads the rows into items. Each bound row shows the message text and type
 * with a filled heart, plus remove, copy and share listeners. The listeners get this adapter and
 * the row position and read items and database through it. The remove listener replaces items with
 * a fresh load, so positions index into whatever list items holds at tap time.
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

public final class FavoritesAdapter extends RecyclerView.Adapter {
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		View layout_view = inflater.inflate(R.layout.message_layout, parent, false);
		return new FavoritesViewHolder(layout_view);
	}
	

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		FavoritesViewHolder favoritesViewHolder = (FavoritesViewHolder) holder;
		FavoriteMessage currentMessage = items.get(position);
		favoritesViewHolder.messageText.setText(currentMessage.text);
		favoritesViewHolder.messageTypeText.setText(currentMessage.type);
		// Every row here is a stored favorite, so the filled icon is set without checking any
		// list.
		favoritesViewHolder.favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
		favoritesViewHolder.favoriteButton.setOnClickListener(new RemoveFavoriteListener(this, position, favoritesViewHolder));
		favoritesViewHolder.copyButton.setOnClickListener(new CopyClickListener(this, position));
		favoritesViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
	}


	@Override
	public int getItemCount() {
		return items.size();
	}
	
	
	public class FavoritesViewHolder extends RecyclerView.ViewHolder {

		public TextView messageText;
		public TextView messageTypeText;

		public ImageView favoriteButton ;
		public ImageView copyButton ;
		public ImageView shareButton ;

		public FavoritesViewHolder(View layoutView) {
			super(layoutView);
			messageText = layoutView.findViewById(R.id.textView7);
			messageTypeText = layoutView.findViewById(R.id.textView8);
			favoriteButton = layoutView.findViewById(R.id.imageView5);
			copyButton = layoutView.findViewById(R.id.imageView1);
			shareButton = layoutView.findViewById(R.id.imageView6);
		}

	}
	
	
	/**
	 * Opens the database, reads both columns of every FAVORITE row in cursor order, and closes the
	 * cursor and database before returning. An empty table yields an empty list, because
	 * moveToFirst fails and the loop is skipped.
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
	
	
	public FavoritesAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		database = new DatabaseHelper(this.context);
		// database must be assigned before this call, since loadFavorites opens it.
		items = loadFavorites();
	}

	public DatabaseHelper database;
	public ArrayList<FavoriteMessage> items = new ArrayList<>();
	public LayoutInflater inflater;
	public Context context;
}
