/*
 * Shares the favorite at the captured position as a plain-text ACTION_SEND intent, with a fixed
 * body string in front of it. If no app can handle the intent, the ActivityNotFoundException is
 * caught and a long toast is shown instead.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class ShareClickListener implements View.OnClickListener {
	
	@Override
	public void onClick(View view) {
		Intent share = new Intent("android.intent.action.SEND");
		share.setType("text/plain");
		String shareBody = "your body here";
		// The extra is shareBody followed directly by the message text, with no separator between
		// them.
		share.putExtra("android.intent.extra.TEXT",new StringBuilder().append(shareBody).append(adapter.items.get(position).text).toString());
		share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			adapter.context.startActivity(share);	
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(adapter.context, " Install.. ", Toast.LENGTH_LONG).show();
		}
	}
	
	public ShareClickListener(FavoritesAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	public final FavoritesAdapter adapter;
	public final int position;
}
