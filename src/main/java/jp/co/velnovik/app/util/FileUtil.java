/*
 * Turns a file or content Uri into a file-system path, and uses that path to load files,
 * downscaled bitmaps and video thumbnails. It also reads a Uri's size and MIME type from its
 * provider. getPath does the resolving: file Uris give their path directly and external-storage
 * documents map straight to a path. Other content Uris end in a query for the DATA column, and
 * media documents are redirected to the image or video table by MIME type. Failures are logged and
 * become null, or -1 for the size.
 */
package jp.co.velnovik.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.Objects;

public final class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    private static final String SCHEME_FILE = "file";
    private static final String SCHEME_CONTENT = "content";

    private static final String AUTHORITY_EXTERNAL_STORAGE_DOCUMENTS = "com.android.externalstorage.documents";
    private static final String AUTHORITY_DOWNLOADS_DOCUMENTS = "com.android.providers.downloads.documents";
    private static final String AUTHORITY_MEDIA_DOCUMENTS = "com.android.providers.media.documents";

    /**
     * Returns null when no path resolves; the File is not checked for existence.
     */
    public static File loadFile(Context context, Uri uri) {
        String filePath = getPath(context, uri);
        if (filePath == null) {
            return null;
        }
        return new File(filePath);
    }

    /**
     * Any scheme other than file or content returns null.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        } else if (scheme.equals(SCHEME_FILE)) {
            return uri.getPath();
        } else if (scheme.equals(SCHEME_CONTENT)) {
            String authority = uri.getAuthority();
            if (authority == null) {
                return null;
            }
            Uri contentUri = uri;
            String selection = null;
            String[] selectionArgs = null;
            String path;
            switch (authority) {
                case AUTHORITY_EXTERNAL_STORAGE_DOCUMENTS:
                    final String docId = DocumentsContract.getDocumentId(uri);
                    // Document ids take the form "<volume>:<relative path>". "primary:DCIM/a.jpg"
                    // gives the external storage directory plus "/DCIM/a.jpg", while
                    // "1234-ABCD:x.jpg" gives "storage/1234-ABCD/x.jpg".
                    final String[] split = docId.split(":");
                    final String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        if (split.length > 1) {
                            return Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            return Environment.getExternalStorageDirectory() + "/";
                        }
                    } else {
                        return "storage" + "/" + docId.replace(":", "/");
                    }
                // Download documents go on to query the original Uri with no selection.
                case AUTHORITY_DOWNLOADS_DOCUMENTS:
                    break;
                case AUTHORITY_MEDIA_DOCUMENTS:
                    // The MIME type picks the image or video table. Other types keep the original
                    // Uri but still get the _id selection.
                    path = contentUri.getPath();
                    String mimeType = Objects.toString(getMimeType(context, uri), "");
                    if (path != null) {
                        if (mimeType.contains("image")) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if (mimeType.contains("video")) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                    }
                    selection = "_id=?";
                    // An id such as "image:42" selects row 42. An id without ':' makes
                    // split(...)[1] throw before the guarded query.
                    selectionArgs = new String[]{ DocumentsContract.getDocumentId(uri).split(":")[1] };
                    break;
                default:
                    String documentUrl = Objects.toString(contentUri.getPath()).replaceAll(".*(" + SCHEME_CONTENT + "://.*)", "$1");
                    if (documentUrl.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        selection = "_id=?";
                        selectionArgs = new String[]{
                                documentUrl.replaceAll(contentUri.toString() + "/(\\d+).*", "$1")
                        };
                    } else if (documentUrl.contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        selection = "_id=?";
                        selectionArgs = new String[]{
                                documentUrl.replaceAll(contentUri.toString() + "/(\\d+).*", "$1")
                        };
                    }
                    break;
            }
            ContentResolver resolver = context.getContentResolver();
            try {
                // Asks for the DATA column on whichever table was chosen and reads it from the
                // first row. An empty cursor makes getString throw, which is logged and gives
                // null.
                try (Cursor cursor = resolver.query(contentUri, new String[]{ MediaStore.Images.Media.DATA }, selection, selectionArgs, null)) {
                    if (cursor == null) {
                        return null;
                    }
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                return path;
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
            return null;
        }
        return null;
    }

    /**
     * inSampleSize is rounded from the larger ratio: a 4000x3000 image requested at 1000x1000
     * gives max(4.0, 3.0)=4 and decodes to 1000x750. The decoder rounds non-powers of two down, so
     * a ratio of 3 samples by 2.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int width, int height) {
        try {
            String filePath = getPath(context, uri);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass only fills outWidth and outHeight; no pixels are allocated.
            BitmapFactory.decodeFile(filePath, options);

            float widthScale = (float)options.outWidth / (float)width;
            float heightScale = (float)options.outHeight / (float)height;
            options.inSampleSize = Math.round(Math.max(widthScale, heightScale));

            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return null;
    }

    public static Bitmap loadVideoThumbnail(Context context, Uri uri) {
        String filePath = getPath(context, uri);
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * Gives the size in bytes from OpenableColumns.SIZE. It returns -1 when the provider gives no
     * cursor or the query fails, which includes an empty cursor.
     */
    public static long getFileSize(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            try (Cursor cursor = resolver.query(uri, new String[]{ OpenableColumns.SIZE }, null, null, null)) {
                if (cursor == null) {
                    return -1;
                }
                cursor.moveToFirst();
                return cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return -1;
    }

    /**
     * Uses the same query pattern as getFileSize. A missing cursor, an empty cursor or an error
     * gives null.
     */
    public static String getMimeType(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            try (Cursor cursor = resolver.query(uri, new String[]{ MediaStore.Files.FileColumns.MIME_TYPE }, null, null, null)) {
                if (cursor == null) {
                    return null;
                }
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return null;
    }
}
