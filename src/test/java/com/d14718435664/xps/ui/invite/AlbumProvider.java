/*
 * Stands in for the media store in tests. Any insert returns the given uri with "1" appended.
 * Every open and every query points at one temp JPEG file made in onCreate. A test reads the saved
 * bytes back through the picture field, and delete removes that file.
 */
package com.d14718435664.xps.ui.invite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** The phone's picture album for the test (Robolectric's own media store refuses the "image/*" type the app saves). */
public class AlbumProvider extends ContentProvider {

    /**
     * Backs every uri this provider serves. It is null until onCreate runs, which
     * Robolectric.setupContentProvider triggers.
     */
    File picture;

    @Override
    public boolean onCreate() {
        try {
            picture = File.createTempFile("album", ".jpg");
        } catch (IOException e) {
            // Without its file the provider cannot serve anything, so the failure is rethrown
            // unchecked instead of returning false.
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are ignored and nothing is stored; for example a uri ending in /media becomes
        // one ending in /media/1.
        return Uri.withAppendedPath(uri, "1");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri is ignored, so any mode that parseMode accepts, such as "w" or "rw", opens the
        // same file.
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        // Whatever the selection, the cursor has one row holding the file path in the DATA column.
        cursor.addRow(new Object[]{picture.getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row changed without changing anything.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns 1 only when the file existed and was removed, otherwise 0.
        return picture.delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
