/*
 * Copies the text of the row at the captured position in FilteredFavoritesAdapter.items to the
 * clipboard as plain-text ClipData, then confirms with a short toast.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyToClipboardListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
			// The "label" string is only the clip's description; the copied content is the message
			// text.
			ClipData clip = ClipData.newPlainText("label", adapter.items.get(position).text);
			clipboard.setPrimaryClip(clip);
			Toast.makeText(adapter.context, "تم النسخ إلى الحافظة" , Toast.LENGTH_SHORT).show();
		}
		
	public final int position;
	public final FilteredFavoritesAdapter adapter;

	public CopyToClipboardListener(FilteredFavoritesAdapter adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}
	}
