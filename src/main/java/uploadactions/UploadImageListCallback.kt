package uploadactions

import com.bs.forms.uploadview.BSCustomFileUploadView

/** Ties the file list of an upload field back to the field, so a removal updates its count. */
class UploadImageListCallback(val uploadView: BSCustomFileUploadView)
