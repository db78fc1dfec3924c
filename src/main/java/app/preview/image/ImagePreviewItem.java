/*
 * Immutable, Serializable record of one preview image: its location, its caption and whether the
 * location is a local file path rather than a URL.
 */
package app.preview.image;

import java.io.Serializable;

public class ImagePreviewItem implements Serializable {
    private String imageURL;
    private String imageDescription;
    private boolean isFileLocal;


    public ImagePreviewItem(String imageURL, String imageDescription, boolean isFileLocal) {
        this.imageURL = imageURL;
        this.imageDescription = imageDescription;
        this.isFileLocal = isFileLocal;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * The adapter uses this to choose a File over a URL string when loading.
     */
    public boolean isFileLocal() {
        return isFileLocal;
    }
}
