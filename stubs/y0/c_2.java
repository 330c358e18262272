// Stand-in for the ad SDK's native-ad list adapter: it shows every row of the adapter b and, when
// c > 0, a row inflated from layout f after each c of them. No ad is loaded into it.
package y0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_VIEW_TYPE = Integer.MAX_VALUE;

    public final b_2 a;

    public c_2(b_2 builder) {
        a = builder;
        a.b.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    private boolean isAd(int position) {
        return a.c > 0 && (position + 1) % (a.c + 1) == 0;
    }

    private int itemPosition(int position) {
        return a.c > 0 ? position - position / (a.c + 1) : position;
    }

    @Override
    public int getItemCount() {
        int items = a.b.getItemCount();
        return a.c > 0 ? items + items / a.c : items;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_VIEW_TYPE : a.b.getItemViewType(itemPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            return new RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(a.f, parent, false)) {
            };
        }
        return a.b.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            a.b.onBindViewHolder(holder, itemPosition(position));
        }
    }

    /** Ad unit a, wrapped adapter b, interval c, d, template e, ad layout f, ad container id g. */
    public static final class b_2 {
        public String a;
        public RecyclerView.Adapter b;
        public int c;
        public boolean d;
        public int e;
        public int f;
        public int g;
    }
}
