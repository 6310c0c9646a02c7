/*
 * Single-method callback that click handlers run with no arguments and no result.
 */
package app.click.action;

public interface Action {
    void call();
}
