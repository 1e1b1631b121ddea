/*
 * Checks this package's database managers against xh.db in the work folder that FileUtil names.
 * The test opens the file directly so it can write and read rows around the managers. Setup marks
 * external storage as mounted, opens the file and empties six tables, so each test sees only the
 * rows it inserts. check then inserts two known rows per table and compares them with what a
 * manager's querybean returns. Other tests cover renaming and deleting user rows, a missing table,
 * and copying a second database from its asset.
 */
package com.lanrarix.guangyang.dbUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private SQLiteDatabase db;

    @Before
    public void openTheCopiedDatabase() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        db = SQLiteDatabase.openDatabase(FileUtil.getDBpath() + "xh.db", null, SQLiteDatabase.OPEN_READWRITE);
        for (String table : new String[]{"company", "oil", "provider", "attract", "exhibition", "user"}) {
            db.delete(table, null, null);
        }
    }

    @Test
    public void managersReturnOneBeanPerRowAndTheCopyKeepsThem() throws Exception {
        check("company", new String[]{"id", "icon", "title", "address", "desc", "shop"}, CompanyManager.getInstance()::querybean);
        check("oil", new String[]{"id", "type", "cover", "title", "jishu", "guocheng", "color", "fenlei", "price", "phone", "desc"}, OilManager.getInstance()::querybean);
        check("provider", new String[]{"id", "title", "cover", "desc", "url"}, ProViderManager.getInstance()::querybean);
        check("attract", new String[]{"id", "cover", "title", "address", "desc", "tel"}, attractManager.getInstance()::querybean);
        check("exhibition", new String[]{"id", "cover", "title", "time", "city", "address", "name", "sponsor", "desc", "phone"}, exhibitionManager.getInstance()::querybean);

        // Copying after the rows exist must leave the file in place, so the manager still finds
        // the two company rows.
        FileUtil.copyAccessDB(RuntimeEnvironment.getApplication());
        assertEquals(2, CompanyManager.getInstance().querybean().size());
    }

    @Test
    public void userRowsAreRenamedAndDeleted() {
        insert("user", "1", "赵六");
        insert("user", "2", "王五");
        // After updateUser and deleteUser("2"), only row 1 remains, and it carries the new name.
        CompanyManager.getInstance().updateUser();
        OilManager.getInstance().deleteUser("2");
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("select id, name from user", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0) + cursor.getString(1));
            }
        }
        assertEquals(1, names.size());
        assertEquals("1李四", names.get(0));
    }

    @Test
    public void aMissingTableGivesNull() {
        db.execSQL("drop table provider");
        try {
            // A dropped table makes querybean return null rather than throw.
            assertNull(ProViderManager.getInstance().querybean());
        } finally {
            // The table is rebuilt in finally, so the schema comes back whatever the assertion
            // did. desc is quoted because it is an SQL keyword.
            db.execSQL("create table provider (id text, title text, cover text, \"desc\" text, url text)");
        }
    }

    @Test
    public void secondDatabaseIsCopiedFromItsAsset() throws IOException {
        FileUtilc.setWorkPath(RuntimeEnvironment.getApplication(), "guangyang");
        File copy = new File(FileUtilc.getDBpath() + "xhc.db");
        // Deleting any earlier copy makes copyAccessDB write the file anew, so the byte comparison
        // checks this copy.
        copy.delete();
        FileUtilc.copyAccessDB(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream asset = new ByteArrayOutputStream();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("xhc.db")) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                asset.write(buffer, 0, n);
            }
        }
        assertArrayEquals(asset.toByteArray(), Files.readAllBytes(copy.toPath()));
    }

    /** Two rows whose every value names its column; each bean must carry them in its fields. */
    private void check(String table, String[] columns, Callable<List<?>> query) throws Exception {
        // Each value is the column name plus the row number, for example title1 and title2, so a
        // field read from the wrong column shows up. The beans go to JSON and back into plain
        // maps, which compares field names with column names and row order with insert order. This
        // also needs every field to be a string, since Gson reads numbers back as doubles.
        List<Map<String, String>> expected = new ArrayList<>();
        for (int row = 1; row <= 2; row++) {
            ContentValues values = new ContentValues();
            Map<String, String> fields = new HashMap<>();
            for (String column : columns) {
                values.put(column, column + row);
                fields.put(column, column + row);
            }
            db.insert(table, null, values);
            expected.add(fields);
        }
        Gson gson = new Gson();
        assertEquals(table, expected, gson.fromJson(gson.toJson(query.call()), List.class));
    }

    private void insert(String table, String id, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        db.insert(table, null, values);
    }
}
