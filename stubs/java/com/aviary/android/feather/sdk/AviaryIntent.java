// Stand-in for the Aviary photo editor SDK's AviaryIntent, which is not served. Its Builder makes
// an Intent for the stand-in FeatherActivity, which hands the given picture back as the result.
package com.aviary.android.feather.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;

public final class AviaryIntent {

    static final String EXTRA_OUTPUT = "output";
    static final String EXTRA_OUTPUT_FORMAT = "output-format";
    static final String EXTRA_OUTPUT_QUALITY = "output-quality";
    static final String EXTRA_OUTPUT_SIZE = "output-size";
    static final String EXTRA_NO_EXIT_CONFIRMATION = "no-exit-confirmation";
    static final String EXTRA_SAVE_WITH_NO_CHANGES = "save-with-no-changes";
    static final String EXTRA_PREVIEW_SIZE = "preview-size";

    private AviaryIntent() {
    }

    public static class Builder {
        private final Intent intent;

        public Builder(Context context) {
            intent = new Intent(context, FeatherActivity.class);
        }

        /** The picture to edit. */
        public Builder setData(Uri uri) {
            intent.setData(uri);
            return this;
        }

        /** Where the edited picture is written. */
        public Builder withOutput(Uri uri) {
            intent.putExtra(EXTRA_OUTPUT, uri);
            return this;
        }

        public Builder withOutputFormat(Bitmap.CompressFormat format) {
            intent.putExtra(EXTRA_OUTPUT_FORMAT, format.name());
            return this;
        }

        /** Compression quality of the output, 0 to 100. */
        public Builder withOutputQuality(int quality) {
            intent.putExtra(EXTRA_OUTPUT_QUALITY, quality);
            return this;
        }

        /** Largest size of the output; a bigger picture is scaled down to it. */
        public Builder withOutputSize(MegaPixels size) {
            intent.putExtra(EXTRA_OUTPUT_SIZE, size.name());
            return this;
        }

        public Builder withNoExitConfirmation(boolean noExitConfirmation) {
            intent.putExtra(EXTRA_NO_EXIT_CONFIRMATION, noExitConfirmation);
            return this;
        }

        /** When true the output is written even if the picture was not changed. */
        public Builder saveWithNoChanges(boolean saveWithNoChanges) {
            intent.putExtra(EXTRA_SAVE_WITH_NO_CHANGES, saveWithNoChanges);
            return this;
        }

        public Builder withPreviewSize(int previewSize) {
            intent.putExtra(EXTRA_PREVIEW_SIZE, previewSize);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
