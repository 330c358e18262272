/*
 * Click handler that hands one favorite message's text to whichever app accepts a plain-text
 * ACTION_SEND intent, starting it from the owning adapter's context.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the message's text as plain text; a toast shows when no app takes it.
 */
public final class ShareMessageListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, message.text);
		// Needed because adapter.context may not be an activity, and starting an activity from a
		// context that is not an activity requires a new task.
		share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			adapter.context.startActivity(share);
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(adapter.context, " Install.. ", Toast.LENGTH_LONG).show();
		}
	}

	public ShareMessageListener(FilteredFavoritesAdapter adapter, FavoriteMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	public final FilteredFavoritesAdapter adapter;
	public final FavoriteMessage message;
}
