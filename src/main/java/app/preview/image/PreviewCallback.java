/*
 * Empty generic type that declares no methods for implementers to provide.
 */
package app.preview.image;

public interface PreviewCallback<T> {
}
