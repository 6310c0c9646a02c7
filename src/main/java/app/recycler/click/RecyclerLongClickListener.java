/*
 * Long-click handler tied to an adapter and a view holder. It throws NullPointerException for a
 * null adapter and otherwise returns true, which marks the long press as consumed so no click
 * follows it.
 */
package app.recycler.click;

import android.view.View;

import com.evriza.more.base.recyclerviewbase.BaseQuickAdapter;
import com.evriza.more.base.recyclerviewbase.BaseViewHolder;

import java.util.Objects;

public class RecyclerLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public RecyclerLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        Objects.requireNonNull(adapter);
        return true;
    }
}
