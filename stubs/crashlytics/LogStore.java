package crashlytics;

/** Stand-in for Crashlytics' FileLogStore (not served): a log's writes and its text. */
public interface LogStore {
    void writeToLog(long time, String text);

    String logAsString();
}
