package app.main.feature.callback;

/**
 * The owner of the privacy dialog, told of the user's choice.
 */
public interface MyApplicationCallback {
}
