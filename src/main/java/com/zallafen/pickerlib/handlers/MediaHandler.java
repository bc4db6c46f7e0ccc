/*
 * Callback interface whose single method receives an ImageHolderBean.
 */
package com.zallafen.pickerlib.handlers;

import com.zallafen.pickerlib.bean.ImageHolderBean;

public interface MediaHandler {
    void getImageHolderBean(ImageHolderBean imageHolderBean);
}
