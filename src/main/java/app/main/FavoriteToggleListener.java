/*
 * Toggles whether the row at the captured position of FilteredFavoritesAdapter is a favorite. It
 * scans the adapter's cached favorites for a matching text and type pair, then either deletes that
 * pair from the FAVORITE table or inserts it. It then reloads the cache and swaps the heart icon
 * on the captured holder. notifyDataSetChanged rebinds every row, so other rows showing the same
 * message pick up the new state.
 */
package app.main;

import android.database.sqlite.SQLiteStatement;
import android.view.View;

import com.torribex.goodmorning.R;

 public final class FavoriteToggleListener implements View.OnClickListener {
	
	@Override
	public void onClick(View view) {
		boolean isInFavorites = false;
		for (int j = 0; j < adapter.favorites.size(); j++) {
			if (adapter.items.get(position).text.equals(adapter.favorites.get(j).text) && adapter.items.get(position).type.equals(adapter.favorites.get(j).type)) {
				isInFavorites = true;
				break;
			}
		}

		if (isInFavorites) {
			adapter.database.open();
			// Deletes every FAVORITE row with this text and type, so all copies of the pair are
			// removed at once.
			adapter.database.db.delete("FAVORITE", "MESSAGE_TEXT=? AND MESSAGE_TYPE=?", new String[] {adapter.items.get(position).text, adapter.items.get(position).type});
			adapter.database.close();
			adapter.favorites = adapter.loadFavorites();
			holder.favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
		} else {
			adapter.database.open();
			SQLiteStatement statement = adapter.database.db.compileStatement("insert into FAVORITE(MESSAGE_TEXT ,MESSAGE_TYPE) values(? ,?)");
			statement.bindString(1, adapter.items.get(position).text);
			statement.bindString(2, adapter.items.get(position).type);
			statement.executeInsert();
			adapter.database.close();
			adapter.favorites = adapter.loadFavorites();
			holder.favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
		}
		adapter.notifyDataSetChanged();
	}
	
	
		public final FilteredFavoritesAdapter.FilteredFavoritesViewHolder holder;
		public final FilteredFavoritesAdapter adapter;
		public final int position;
		
		public FavoriteToggleListener (FilteredFavoritesAdapter adapter, int position, FilteredFavoritesAdapter.FilteredFavoritesViewHolder holder) {
			this.adapter = adapter;
			this.position = position;
			this.holder = holder;
		}
	}
