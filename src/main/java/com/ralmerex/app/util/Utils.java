/*
 * Static helpers used across the app's screens; most reach app-wide state through
 * RalmerexApp.globalContext or RalmerexApp.screenWidth, so the application must be set up before
 * they run. Images take one path: toFilePath turns a plain path, "file:" URI or content URI into a
 * file path, the resize helpers decode and scale it, and writeJpeg stores a new JPEG in the app's
 * private images folder, reported back as a ResizedImageInfo or a path. Dates travel as
 * millisecond strings, read from version 1 UUIDs or formatted for display. Both public setAvatar
 * overloads end in one private method that either loads a circular image through Glide or draws a
 * letter circle.
 */
package com.ralmerex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ui.post.PostTextFontActivity.FontType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import protos.generated.MsgTypeProto;

/**
 * Static helpers shared by the screens: strings, ids and dates, sizes, preferences, files and
 * images, keyboard and avatars.
 */
public class Utils {

    /**
     * Preferences key shared by saveToken, readToken and removeToken; changing it makes a token
     * saved under the old key unreadable.
     */
    private static final String TOKEN_KEY = "token";
    /**
     * Put in front of an avatar value that is not a local path or URI in the private setAvatar.
     */
    private static final String AVATAR_URL = "http://cdn.example/";
    /**
     * Longest side in pixels of images written by resizeAndSaveBitmap and the limit checked by
     * shouldResizeBitmap; a 4000x3000 photo is written as 1280x960.
     */
    private static final int MAX_IMAGE_SIDE = 1280;
    /**
     * Longest side for avatar images; a 2000x1000 picture is written as 800x400.
     */
    private static final int MAX_AVATAR_SIDE = 800;
    /** 100 ns intervals between the UUID epoch (1582-10-15) and the Unix epoch. */
    private static final long UUID_EPOCH_OFFSET = 0x01B21DD213814000L;

    /** Asset of each post font, keyed by the FontType label a post stores. */
    private static final Map<String, String> POST_FONTS = new HashMap<>();

    static {
        // Keys come from FontType.toString(), so a lookup matches only while that string equals
        // the label stored with a post; processFontTypeForPost falls back to sans-serif for any
        // label not put here.
        POST_FONTS.put(FontType.MyriadProRegular.toString(), "fonts/MyriadPro-Regular.OTF");
        POST_FONTS.put(FontType.SnellRoundhand.toString(), "fonts/snell_roundhand_script.ttf");
        POST_FONTS.put(FontType.SavoyeLetPlain.toString(), "fonts/savoye_let_plain.ttf");
        POST_FONTS.put(FontType.ArtBrush.toString(), "fonts/artbrush.ttf");
        POST_FONTS.put(FontType.ChateauxdesOlives.toString(), "fonts/chateaux-des-olives.ttf");
        POST_FONTS.put(FontType.Christmas.toString(), "fonts/christmas.ttf");
        POST_FONTS.put(FontType.Forelle.toString(), "fonts/forelle.ttf");
        POST_FONTS.put(FontType.FreshMarker.toString(), "fonts/freshmarker.ttf");
        POST_FONTS.put(FontType.Kirby.toString(), "fonts/kirby.ttf");
        POST_FONTS.put(FontType.Kramola.toString(), "fonts/kramola.ttf");
        POST_FONTS.put(FontType.Riesling.toString(), "fonts/riesling.ttf");
        POST_FONTS.put(FontType.Rumburak.toString(), "fonts/rumburak.ttf");
        POST_FONTS.put(FontType.Rundkursiv.toString(), "fonts/rundkursiv.ttf");
        POST_FONTS.put(FontType.WesternNormal.toString(), "fonts/west.ttf");
        POST_FONTS.put(FontType.Punk.toString(), "fonts/1punk.ttf");
        POST_FONTS.put(FontType.AnotherTypewriter.toString(), "fonts/atwriter.ttf");
        POST_FONTS.put(FontType.BernardoModaContrast.toString(), "fonts/bernardo-moda-contrast.ttf");
        POST_FONTS.put(FontType.Bicubik.toString(), "fonts/bicubik.otf");
        POST_FONTS.put(FontType.DeathToSmudgey.toString(), "fonts/deat.ttf");
        POST_FONTS.put(FontType.Decade.toString(), "fonts/decade.ttf");
        POST_FONTS.put(FontType.DirtyEgo.toString(), "fonts/dirtyego.ttf");
        POST_FONTS.put(FontType.DitaSweet.toString(), "fonts/dita_sweet.ttf");
        POST_FONTS.put(FontType.FMCollegeTeamoutline.toString(), "fonts/fmcout.ttf");
        POST_FONTS.put(FontType.GlametrixLight.toString(), "fonts/glametrixlight.otf");
        POST_FONTS.put(FontType.GrishenkoNovoyeNBP.toString(), "fonts/grishenko-novoye-nbp.ttf");
        POST_FONTS.put(FontType.HollywoodHills.toString(), "fonts/hollywoodhills.ttf");
        POST_FONTS.put(FontType.KelvinizedNormal.toString(), "fonts/kelvinized.ttf");
        POST_FONTS.put(FontType.KremlinPremier.toString(), "fonts/kremlin_premier.ttf");
        POST_FONTS.put(FontType.MinaeffEctBold.toString(), "fonts/minaeffect-bold.ttf");
        POST_FONTS.put(FontType.OctoberCrow.toString(), "fonts/october_crow.ttf");
        POST_FONTS.put(FontType.PTSansNarrow.toString(), "fonts/ptn57f.ttf");
        POST_FONTS.put(FontType.Remi.toString(), "fonts/remi.ttf");
        POST_FONTS.put(FontType.Russian.toString(), "fonts/russian.ttf");
        POST_FONTS.put(FontType.SnowtopCaps.toString(), "fonts/snowtopcaps.otf");
        POST_FONTS.put(FontType.StonyIslandNF.toString(), "fonts/stonin.ttf");
        POST_FONTS.put(FontType.TrajanusBricks.toString(), "fonts/trajanusbricks.ttf");
        POST_FONTS.put(FontType.TruetypewriterPolyglOTT.toString(), "fonts/ttwpgot.ttf");
        POST_FONTS.put(FontType.Vanessa.toString(), "fonts/vanessa.ttf");
        POST_FONTS.put(FontType.Bricks.toString(), "fonts/bricks.otf");
        POST_FONTS.put(FontType.Ruslan.toString(), "fonts/ruslan.ttf");
        POST_FONTS.put(FontType.Haymaker.toString(), "fonts/aa-haymaker.ttf");
    }

    // ---- strings ----

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String getNameOrLogin(String name, String login) {
        // An empty name counts as absent, so a name of "" shows the login.
        return isNullOrEmpty(name) ? login : name;
    }

    /**
     * Preview line of a chat, "author: text"; media stand as "-photo-", "-audio-", "-video-" and
     * "-smile-", like the comment previews.
     */
    public static String getLastMessageText(String name, String login, MsgTypeProto.MsgType type, String content) {
        String text;
        // Each media type gets a fixed marker instead of its content; every other type, text
        // included, shows the content.
        switch (type) {
            case PHOTO:
                text = "-photo-";
                break;
            case AUDIO:
                text = "-audio-";
                break;
            case VIDEO:
                text = "-video-";
                break;
            case SMILE:
                text = "-smile-";
                break;
            default:
                text = nullToEmpty(content);
                break;
        }
        // For example a null name, login "bob" and type PHOTO give "bob: -photo-"; a TEXT message
        // with null content gives "bob: ".
        return getNameOrLogin(name, login) + ": " + text;
    }

    /**
     * The smile pack a path belongs to: its first segment, e.g. "cats/1.gif" gives "cats". A path
     * without a folder gives its name without the extension.
     */
    public static String getCategoryName(String path) {
        // Only the first slash counts, so "cats/big/1.gif" also gives "cats".
        int slash = path.indexOf('/');
        if (slash >= 0) {
            return path.substring(0, slash);
        }
        int dot = path.lastIndexOf('.');
        // dot > 0 keeps a name whose only dot is its first character whole, so ".gif" stays ".gif"
        // while "smile.gif" gives "smile"; a name with no dot comes back unchanged.
        return dot > 0 ? path.substring(0, dot) : path;
    }

    public static String getLocale() {
        // Only the language code, such as "en", without the country.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Calling code of the SIM country, or of the device locale without a SIM; 0 when unknown.
     */
    public static int findCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) RalmerexApp.globalContext.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService may return null for the telephony service, so the SIM lookup is skipped
        // then.
        String region = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
        // An empty SIM country, as on a device without a SIM, falls back to the locale's country,
        // which may itself be empty.
        if (isNullOrEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        // Upper-casing with a fixed locale keeps the result the same whatever the device language;
        // PhoneNumberUtil gives 0 for a region it does not know, an empty one included, and 44 for
        // "GB".
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(region.toUpperCase(Locale.US));
    }

    // ---- ids and dates ----

    public static long getTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * Creation time in millis of a time-based (version 1) UUID; 0 for any other UUID.
     */
    public static long getLongMillisFromId(String id) {
        // UUID.fromString throws IllegalArgumentException for a string that is not a UUID, so a
        // malformed id raises rather than giving 0.
        UUID uuid = UUID.fromString(id);
        // timestamp() counts 100 ns steps from the UUID epoch and throws for versions other than
        // 1, so the version is checked first; subtracting the offset moves the count to the Unix
        // epoch and dividing by 10000 turns 100 ns steps into millis.
        return uuid.version() == 1 ? (uuid.timestamp() - UUID_EPOCH_OFFSET) / 10000 : 0;
    }

    /**
     * The creation time of a time-based id as a millis string, the form dates are stored in; ""
     * when the id carries no time.
     */
    public static String getMillisFromId(String id) {
        long millis = getLongMillisFromId(id);
        // The 0 returned for non-time ids becomes "", the empty value that the date formatters
        // below turn into "".
        return millis == 0 ? "" : String.valueOf(millis);
    }

    /**
     * "HH:mm" for a time today, the date for earlier days; "" for an empty value.
     */
    public static String getTimeFromMillis(String millis) {
        // Only null and "" are caught here; Long.parseLong below still throws
        // NumberFormatException for a non-numeric value.
        if (isNullOrEmpty(millis)) {
            return "";
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(Long.parseLong(millis));
        Calendar now = Calendar.getInstance();
        // Today means the same year and day of the year in the device's time zone, so a time a few
        // minutes before midnight shows as a date once midnight has passed.
        boolean today = time.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && time.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        // A fresh SimpleDateFormat per call means no formatter state is shared between callers;
        // the result looks like "14:05" for today or day.month.two-digit year for an earlier day.
        return new SimpleDateFormat(today ? "HH:mm" : "dd.MM.yy", Locale.getDefault()).format(time.getTime());
    }

    public static String getPostDateFromMillis(String millis) {
        if (isNullOrEmpty(millis)) {
            return "";
        }
        // Always the full date and time with a four-digit year, unlike getTimeFromMillis; the same
        // empty-string and parse rules apply.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    // ---- sizes ----

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 60 dp at density 1.5 gives 90, and 5 dp gives 8 since 7.5
        // rounds up.
        return Math.round(dp * RalmerexApp.globalContext.getResources().getDisplayMetrics().density);
    }

    public static float percentByWidthToPixels(float percent) {
        // Percent of the stored screen width, not of any view: 25 on a 1080 px wide screen gives
        // 270.0.
        return RalmerexApp.screenWidth * percent / 100f;
    }

    // ---- preferences ----

    public static void saveToken(String token) {
        // apply() writes to disk in the background, while a readToken right after already sees the
        // new value in memory.
        preferences().edit().putString(TOKEN_KEY, token).apply();
    }

    public static String readToken() {
        // A missing token reads as "", not null, so callers test it with isNullOrEmpty.
        return preferences().getString(TOKEN_KEY, "");
    }

    public static void removeToken() {
        preferences().edit().remove(TOKEN_KEY).apply();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RalmerexApp.globalContext);
    }

    // ---- files ----

    public static boolean isExternalStorageAvailable() {
        // Only the mounted state counts; read-only media and unmounted cards give false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getNextImageFile() {
        return getNextImageFile("");
    }

    /**
     * A new file in the public pictures folder, its name made unique by the time and ending with
     * the given source name, or ".jpg" without one.
     */
    public static File getNextImageFile(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists as well, so its result is not
        // checked; a folder that cannot be made shows up only when the file is written.
        dir.mkdirs();
        // The millis keep names apart between calls, so a source name "a.png" gives
        // "ralmerex2_<millis>_a.png"; two calls in the same millisecond with the same name give
        // the same file.
        return new File(dir, "ralmerex2_" + System.currentTimeMillis() + (isNullOrEmpty(name) ? ".jpg" : "_" + name));
    }

    public static File getNextVideoFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        // Same naming as the images but always ending ".mp4", in the public movies folder.
        return new File(dir, "ralmerex2_" + System.currentTimeMillis() + ".mp4");
    }

    /**
     * Local path of a recorded or downloaded audio file of this name.
     */
    public static String getPathForAudioFile(String name) {
        // Audio lives in the app's private files folder under "audio", not on external storage.
        File dir = new File(RalmerexApp.globalContext.getFilesDir(), "audio");
        dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }

    public static String getPathForAudioFileWithExtension(String name) {
        // A name "msg42" becomes the path of "msg42.m4a" in that folder.
        return getPathForAudioFile(name + ".m4a");
    }

    /**
     * File path behind a content URI; the URI's own path when the provider has none.
     */
    public static String getRealPathFromURI(Uri uri) {
        // Only the DATA column is asked for; for media items it holds the file path.
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = RalmerexApp.globalContext.getContentResolver().query(uri, projection, null, null, null);
        // A null cursor, as from a provider that cannot answer the query, falls back to the URI's
        // own path.
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider's result has
            // no DATA column.
            int column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            // An empty result falls back to the URI's path as well; the finally block closes the
            // cursor on both outcomes.
            return cursor.moveToFirst() ? cursor.getString(column) : uri.getPath();
        } finally {
            cursor.close();
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) throws IOException {
        // listFiles gives null for a plain file, so only folders recurse, each emptied depth first
        // before it is deleted itself.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // A failed delete is an error only while the file still exists, so a file already gone
        // passes.
        if (!file.delete() && file.exists()) {
            throw new IOException("Unable to delete " + file);
        }
    }

    public static void unzip(File zipFile, File destFolder) throws IOException {
        // try-with-resources closes the zip stream both on success and on the IOException thrown
        // below.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            // Canonical paths resolve ".." segments and links, so the check below compares real
            // locations rather than entry text.
            String destPath = destFolder.getCanonicalPath();
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(destFolder, entry.getName());
                String targetPath = target.getCanonicalPath();
                // An entry that resolves neither to the folder nor inside it, such as "../x",
                // stops the unzip with an IOException; entries extracted before it remain.
                if (!targetPath.equals(destPath) && !targetPath.startsWith(destPath + File.separator)) {
                    throw new IOException("Entry outside destination folder: " + entry.getName());
                }
                // Folder entries only create folders; archives may leave them out, so each file
                // also creates its parent folders.
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int count;
                    // read on a ZipInputStream returns -1 at the end of the current entry, so this
                    // loop copies exactly one entry's bytes.
                    while ((count = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
    }

    // ---- images ----

    /**
     * Size, name and path of an image written by the resize helpers.
     */
    public static class ResizedImageInfo {
        private final int width;
        private final int height;
        /**
         * name and fullPath stay null when built with the public size-only constructor.
         */
        private String name;
        private String fullPath;

        public ResizedImageInfo(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Used by the resize helpers to describe a file on disk, taking its name and absolute
         * path.
         */
        ResizedImageInfo(int width, int height, File file) {
            this(width, height);
            this.name = file.getName();
            this.fullPath = file.getAbsolutePath();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public String getFullPath() {
            return fullPath;
        }
    }

    /**
     * Writes the image scaled down to at most MAX_IMAGE_SIDE on its longer side to a new JPEG;
     * null when it cannot be read.
     */
    public static ResizedImageInfo resizeAndSaveBitmap(String path) {
        return resizeAndSaveBitmap(path, MAX_IMAGE_SIDE);
    }

    public static ResizedImageInfo resizeAndSaveBitmapForAvatar(String path) {
        // Same decode and scale steps as the image version, with MAX_AVATAR_SIDE as the limit.
        return resizeAndSaveBitmap(path, MAX_AVATAR_SIDE);
    }

    /**
     * Resizes only an image larger than MAX_IMAGE_SIDE; a smaller one is described as it is.
     */
    public static ResizedImageInfo shouldResizeBitmap(String path) {
        String file = toFilePath(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without allocating pixels; a file that cannot be
        // decoded leaves no positive width or height, caught next.
        BitmapFactory.decodeFile(file, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Exactly 1280 on the longer side is kept and 1281 is resized; a kept image is described
        // by its original file, so nothing new is written.
        if (Math.max(bounds.outWidth, bounds.outHeight) > MAX_IMAGE_SIDE) {
            return resizeAndSaveBitmap(file, MAX_IMAGE_SIDE);
        }
        return new ResizedImageInfo(bounds.outWidth, bounds.outHeight, new File(file));
    }

    private static ResizedImageInfo resizeAndSaveBitmap(String path, int maxSide) {
        String file = toFilePath(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // First pass reads only the size, as in shouldResizeBitmap, so an unreadable file returns
        // null before any pixels are allocated.
        BitmapFactory.decodeFile(file, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Finds the largest power-of-two sample that keeps the longer side at or above maxSide:
        // for 4000 px and 1280, 4000/2=2000 passes and 4000/4=1000 fails, so sample stays 2 and
        // decoding yields 2000 px.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        // New options so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        if (bitmap == null) {
            return null;
        }
        // Exact scaling finishes what sampling left: 1280/2000 = 0.64 turns 2000x1500 into
        // 1280x960; an image already within maxSide gets scale 1 and is not scaled.
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            // The sampled bitmap is freed once its scaled copy exists.
            bitmap.recycle();
            bitmap = scaled;
        }
        File out = writeJpeg(bitmap);
        // The size is read before the bitmap is recycled below; a failed write gives null.
        ResizedImageInfo info = out == null ? null : new ResizedImageInfo(bitmap.getWidth(), bitmap.getHeight(), out);
        bitmap.recycle();
        return info;
    }

    /**
     * Saves the bitmap as a new JPEG in the app's image folder and returns its path, or null.
     */
    public static String saveBitmap(Bitmap bitmap) {
        File out = writeJpeg(bitmap);
        return out == null ? null : out.getAbsolutePath();
    }

    /**
     * Saves the largest centred square of the image as a new JPEG and returns its path, or null.
     */
    public static String getBitmapFromCenter(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(toFilePath(path));
        if (bitmap == null) {
            return null;
        }
        // The shorter side sets the square, centred on the longer one: 1000x600 gives a 600 px
        // square taken from x 200, y 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        String result = saveBitmap(square);
        bitmap.recycle();
        return result;
    }

    private static File writeJpeg(Bitmap bitmap) {
        File dir = new File(RalmerexApp.globalContext.getFilesDir(), "images");
        dir.mkdirs();
        // Time plus a random UUID keeps names apart even for writes in the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 85; compress returning false or an IOException gives null instead of
            // the file.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A plain path from a path, a "file:" URI or a content URI.
     */
    private static String toFilePath(String path) {
        // Anything starting with "content" goes through the media provider for its file path.
        if (path.startsWith("content")) {
            return getRealPathFromURI(Uri.parse(path));
        }
        if (path.startsWith("file:")) {
            // A "file:" URI is reduced to its path; any other string is taken as a path already.
            return Uri.parse(path).getPath();
        }
        return path;
    }

    public static void tintDrawable(ImageView imageView, int drawableRes, int color) {
        // mutate() gives this drawable its own state, so the colour filter does not change other
        // views showing the same resource.
        Drawable drawable = imageView.getResources().getDrawable(drawableRes).mutate();
        // SRC_IN keeps the drawable's shape from its alpha and fills it with the colour.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Shows the post text in the post's font; an unknown font or a missing asset gives sans-serif.
     */
    public static void processFontTypeForPost(String font, TextView textView, String text) {
        // A null font skips the lookup; a label not in POST_FONTS gives null, and both keep
        // sans-serif.
        String asset = font == null ? null : POST_FONTS.get(font);
        Typeface typeface = Typeface.SANS_SERIF;
        if (asset != null) {
            try {
                // createFromAsset throws a RuntimeException for a missing or unreadable asset,
                // which falls back to sans-serif.
                typeface = Typeface.createFromAsset(textView.getContext().getAssets(), asset);
            } catch (RuntimeException e) {
                typeface = Typeface.SANS_SERIF;
            }
        }
        textView.setTypeface(typeface);
        textView.setText(text);
    }

    // ---- avatars ----

    public static void setAvatar(Fragment fragment, ImageView imageView, String avatar, String name) {
        // Glide bound to the fragment ties the load to the fragment's lifecycle.
        setAvatar(Glide.with(fragment), imageView, avatar, name);
    }

    public static void setAvatar(ImageView imageView, String avatar, String name) {
        // Bound to the view's context instead of a fragment.
        setAvatar(Glide.with(imageView.getContext()), imageView, avatar, name);
    }

    /**
     * Loads the avatar as a circle. Without one, a circle with the first letter of the name is
     * drawn instead. Local paths are loaded as they are, server names from the avatar host.
     */
    private static void setAvatar(RequestManager glide, ImageView imageView, String avatar, String name) {
        if (isNullOrEmpty(avatar)) {
            // Cancels any pending Glide load on this view, so a late image from an earlier use of
            // a recycled view cannot replace the letter circle.
            Glide.clear(imageView);
            // The letter bitmap is 60 dp square, 180 px at density 3.
            imageView.setImageBitmap(letterAvatar(name, dpToPx(60)));
            return;
        }
        // Values starting with "content", "file" or "/" are local and loaded as they are; any
        // other value, such as "u/42.jpg", is appended to AVATAR_URL.
        String url = avatar.startsWith("content") || avatar.startsWith("file") || avatar.startsWith("/") ? avatar : AVATAR_URL + avatar;
        glide.load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The centre-cropped bitmap is drawn through a circular drawable, so the circle
                // comes from drawing, not from a changed bitmap.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    private static Bitmap letterAvatar(String name, int size) {
        // A null or empty name shows "?"; otherwise the first character, upper-cased in the device
        // locale.
        String letter = isNullOrEmpty(name) ? "?" : name.substring(0, 1).toUpperCase(Locale.getDefault());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Hue comes from the name's hash, folded into 0..359 by floorMod even for a negative hash,
        // so one name always gets one colour; saturation 0.5 and brightness 0.8 stay fixed.
        float[] hsv = {Math.floorMod(nullToEmpty(name).hashCode(), 360), 0.5f, 0.8f};
        paint.setColor(Color.HSVToColor(hsv));
        // The circle fills the square bitmap edge to edge; its corners stay transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting their half-sum from the centre
        // puts the middle of the letter on the centre line.
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    // ---- keyboard ----

    public static void hideSoftKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token; flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
