package loaders;

import adapters.OpenerAdapter;

/** Stand-in for Glide's FileLoader: loads a file's data through the opener it is given. */
public final class FileLoader implements Loader {
    public final OpenerAdapter opener;
    public final int mode;

    public FileLoader(OpenerAdapter opener, int mode) {
        this.opener = opener;
        this.mode = mode;
    }
}
