package observers;

/**
 * Told when a piece of work has finished, whether it ended normally or threw.
 */
public interface CompletionObserver {
    void onComplete();
}
