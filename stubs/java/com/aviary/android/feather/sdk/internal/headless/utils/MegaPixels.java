// Stand-in for the Aviary photo editor SDK's MegaPixels (the output size limit of an edited
// picture), which is not served. Only the size the app asks for is listed.
package com.aviary.android.feather.sdk.internal.headless.utils;

public enum MegaPixels {
    Mp1(1);

    private final int megaPixels;

    MegaPixels(int megaPixels) {
        this.megaPixels = megaPixels;
    }

    /** The largest number of pixels a picture of this size may have. */
    public int getPixels() {
        return megaPixels * 1000000;
    }
}
