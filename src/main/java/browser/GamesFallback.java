package browser;

/**
 * Opens the Games tile's address when no browser can host a custom tab.
 */
public class GamesFallback extends ViewIntentFallback {
}
