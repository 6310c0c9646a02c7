/*
 * Forwards a tap on a home list item to the adapter's listener, passing the position captured when
 * this listener was built.
 */
package app.home.adapter;

import android.view.View;

import com.evriza.more.adapter.HomeAdapter;

public final class HomeItemClickListener implements View.OnClickListener{
    public final HomeAdapter adapter;
    public final int position;

    public HomeItemClickListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
