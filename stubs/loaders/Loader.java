package loaders;

/** Stand-in for Glide's ModelLoader under a renamed name (its real members are renamed too). */
public interface Loader {
}
