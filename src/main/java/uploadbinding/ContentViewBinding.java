package uploadbinding;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of R.layout.custom_upload_image_view, in the shrunk form its caller builds: the
 * views are held as Object and cast where used; variant tells which layout it came from.
 */
public final class ContentViewBinding {
    public final LinearLayoutCompat root;
    public final Object addMoreImage;
    public final Object infoMessage;
    public final Object uploadImageList;
    public final Object uploadImageView;
    public final Object uploadedCountView;
    public final int variant;

    public ContentViewBinding(LinearLayoutCompat root, Object addMoreImage, Object infoMessage,
                              Object uploadImageList, Object uploadImageView, Object uploadedCountView,
                              int variant) {
        this.root = root;
        this.addMoreImage = addMoreImage;
        this.infoMessage = infoMessage;
        this.uploadImageList = uploadImageList;
        this.uploadImageView = uploadImageView;
        this.uploadedCountView = uploadedCountView;
        this.variant = variant;
    }
}
