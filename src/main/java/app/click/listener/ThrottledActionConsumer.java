/*
 * RxJava consumer that discards each emitted item and calls the Action its holder currently
 * contains, doing nothing if either is null; its body matches ActionConsumer line for line.
 */
package app.click.listener;

import app.click.action.ActionHolder;
import io.reactivex.functions.Consumer;

public class ThrottledActionConsumer implements Consumer<Object> {

    public final ActionHolder holder;

    public ThrottledActionConsumer(ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (holder != null) {
            if (holder.action != null) {
                holder.action.call();
            }
        }
    }
}
