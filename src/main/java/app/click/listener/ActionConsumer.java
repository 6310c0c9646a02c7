/*
 * RxJava consumer that ignores each emitted item and runs whatever Action its holder contains at
 * that moment. A null holder or a null action makes the call do nothing.
 */
package app.click.listener;

import app.click.action.ActionHolder;
import io.reactivex.functions.Consumer;

public class ActionConsumer implements Consumer<Object> {

    public final ActionHolder holder;

    public ActionConsumer(ActionHolder holder) {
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
