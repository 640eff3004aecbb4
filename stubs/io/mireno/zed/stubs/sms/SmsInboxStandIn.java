// A stand-in for the device's SMS inbox (the content://sms/inbox provider), a host part that
// Robolectric lacks. It holds the messages given to it through addMessage and answers the query
// Utils.readSms makes: the columns asked for (address, body, date, read), the rows whose date is
// after the "date > ?" argument, oldest first. Register it with
// Robolectric.setupContentProvider(SmsInboxStandIn.class, "sms").
package io.mireno.zed.stubs.sms;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmsInboxStandIn extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList("address", "body", "date", "read");

    private final List<Object[]> messages = new ArrayList<>();

    /**
     * Adds an unread message to the inbox; date is the time received in epoch millis.
     */
    public void addMessage(String address, String body, long date) {
        messages.add(new Object[]{address, body, date, 0});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        long since = selectionArgs == null ? Long.MIN_VALUE : Long.parseLong(selectionArgs[0]);
        List<Object[]> rows = new ArrayList<>(messages);
        rows.sort((a, b) -> Long.compare((long) a[2], (long) b[2]));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] message : rows) {
            if ((long) message[2] > since) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = message[COLUMNS.indexOf(projection[i])];
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
