/*
 * Runs a held Room query against the database of the given NewsDaoImpl and turns every result row
 * into a News object, returning them as a list in cursor order. The query is bound before
 * construction and kept for the object's whole lifetime, so call() can run more than once, and
 * each run opens and closes its own cursor. The query goes back to Room's pool only when the
 * object is finalized.
 */
package app.data.news.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.news.model.News;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps cursor rows from Room to POJO objects
 */
public class BookmarkedNewsCall implements Callable<List<News>> {

    /**
     * Owned by this object from construction on. It is read by every call() and released only in
     * finalize(), so it must not be released or reused elsewhere while this object is live.
     */
    public final RoomSQLiteQuery query;

    /**
     * Supplies the database the query runs against.
     */
    public final NewsDaoImpl newsDao;

    public BookmarkedNewsCall(NewsDaoImpl newsDao, RoomSQLiteQuery query){
        this.newsDao = newsDao;
        this.query = query;
    }

    /**
     * Each run reads the whole result in one loop. The cursor is closed in the finally, even when
     * a column lookup or a row read throws.
     */
    @Override
    public List<News> call() throws Exception {
        final Cursor cursor = DBUtil.query(newsDao.database, query, false, null);
        try {
            // Column positions are looked up once by name before the loop. A result lacking any of
            // the ten columns throws here rather than producing partial News objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            final int _cursorIndexOfExtract = CursorUtil.getColumnIndexOrThrow(cursor, "extract");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
            final int _cursorIndexOfReaderable = CursorUtil.getColumnIndexOrThrow(cursor, "readerable");
            // Sized to the row count so the list does not need to grow. Zero rows give an empty
            // list, not null.
            final List<News> _result = new ArrayList<News>(cursor.getCount());
            while(cursor.moveToNext()) {
                final News _item;
                final String _tmpId;
                _tmpId = cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                final String _tmpImage;
                _tmpImage = cursor.getString(_cursorIndexOfImage);
                final String _tmpUrl;
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                final String _tmpProvider;
                _tmpProvider = cursor.getString(_cursorIndexOfProvider);
                final String _tmpExtract;
                _tmpExtract = cursor.getString(_cursorIndexOfExtract);
                final String _tmpDate;
                _tmpDate = cursor.getString(_cursorIndexOfDate);
                final boolean _tmpRead;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfRead);
                // Flags are stored as integers: 1 reads as true, 0 as false, and any other nonzero
                // value also reads as true.
                _tmpRead = _tmp != 0;
                final boolean _tmpBookmarked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfBookmarked);
                _tmpBookmarked = _tmp_1 != 0;
                final boolean _tmpReaderable;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfReaderable);
                _tmpReaderable = _tmp_2 != 0;
                _item = new News(_tmpId,_tmpTitle,_tmpImage,_tmpUrl,_tmpProvider,_tmpExtract,_tmpDate,_tmpRead,_tmpBookmarked,_tmpReaderable);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    // releases the query once this callable is collected
    @Override
    public void finalize() {
        query.release();
    }
}
