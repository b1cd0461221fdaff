package browser;

/**
 * Opens the Quiz tile's address when no browser can host a custom tab.
 */
public class QuizFallback extends ViewIntentFallback {
}
