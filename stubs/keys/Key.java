package keys;

/** Glide's Key (served) under the name the app's code uses. */
public interface Key extends com.bumptech.glide.load.Key {
}
