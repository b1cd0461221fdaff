package browser;

/**
 * Opens the Predchamp tile's address when no browser can host a custom tab.
 */
public class PredchampFallback extends ViewIntentFallback {
}
