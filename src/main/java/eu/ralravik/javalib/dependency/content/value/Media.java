/*
 * Supplies the content URI of the collection that new rows go into.
 */
package eu.ralravik.javalib.dependency.content.value;

public interface Media {
    String getContentUri();
}
