/*
 * Declares lookup by object: a position through indexOf and membership through contains.
 */
package app.font;

public interface ItemLookup {
    int indexOf(Object obj);

    boolean contains(Object obj);
}
