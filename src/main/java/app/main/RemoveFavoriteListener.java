/*
 * Deletes the favorite at the captured position of FavoritesAdapter from the FAVORITE table,
 * reloads the adapter's items from the table and rebinds every row. The removed message drops out
 * and the rows after it move up one position.
 */
package app.main;

import android.view.View;

import com.torribex.goodmorning.R;

public final class RemoveFavoriteListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			adapter.database.open();
			adapter.database.db.delete("FAVORITE", "MESSAGE_TEXT=? AND MESSAGE_TYPE=?", new String[]{adapter.items.get(position).text, adapter.items.get(position).type});
			adapter.database.close();
			adapter.items = adapter.loadFavorites();
			holder.favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
			adapter.notifyDataSetChanged();
		}
		
		public final FavoritesAdapter.FavoritesViewHolder holder;
		public final FavoritesAdapter adapter;
		public final int position;
		
		public RemoveFavoriteListener (FavoritesAdapter adapter, int position, FavoritesAdapter.FavoritesViewHolder holder) {
			this.adapter = adapter;
			this.position = position;
			this.holder = holder;
		}
	}
