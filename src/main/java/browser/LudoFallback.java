package browser;

/**
 * Opens the Ludo tile's address when no browser can host a custom tab.
 */
public class LudoFallback extends ViewIntentFallback {
}
