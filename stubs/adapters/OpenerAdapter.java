package adapters;

import loaders.FileOpener;

/** Stand-in for Glide's FileLoader.Factory: hands the opener it is given to a FileLoader. */
public final class OpenerAdapter {
    public final FileOpener opener;
    public final int mode;

    public OpenerAdapter(FileOpener opener, int mode) {
        this.opener = opener;
        this.mode = mode;
    }
}
