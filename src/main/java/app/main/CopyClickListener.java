/*
 * Copies the text of the favorite at the captured position in FavoritesAdapter.items to the system
 * clipboard through the older setText call, then shows a long toast. The position indexes whatever
 * list items holds when the tap happens.
 */
package app.main;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener implements View.OnClickListener {
    
    @Override
    public void onClick(View view) {
        ((ClipboardManager) adapter.context.getSystemService("clipboard")).setText(adapter.items.get(position).text);
        Toast.makeText(adapter.context, "تم النسخ ", Toast.LENGTH_LONG).show();
    }

    public final int position;
    public final FavoritesAdapter adapter;

    public CopyClickListener(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
