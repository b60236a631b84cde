package executor;

/** Stand-in for a renamed Glide-internal interface: handles a throwable an executor's task threw. */
public interface ThrowableHandler {
    void handle(Throwable throwable);
}
