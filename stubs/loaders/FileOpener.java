package loaders;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Stand-in for Glide's FileLoader.FileOpener: opens, names and closes a file's data. */
public interface FileOpener {
    Object open(File file) throws FileNotFoundException;

    Class<?> dataClass();

    void close(Object data) throws IOException;
}
