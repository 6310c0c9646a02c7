/*
 * Mutable box for an Action; consumers read the field on every call, so reassigning it changes
 * what later calls run.
 */
package app.click.action;

public class ActionHolder<T> {
    public Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }
}
