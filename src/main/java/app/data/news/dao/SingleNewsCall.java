package app.data.news.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.news.model.News;
import l.b.a.k_2;
import l.w.j_2;

/**
 * Maps cursor rows from Room to POJO objects
 */
public class SingleNewsCall implements Callable<News> {

    public final j_2 query;

    /**
     * Used only for its database field.
     */
    public final NewsDaoImpl newsDao;

    /**
     * The query is released by this object, in finalize, not by the caller.
     */
    public SingleNewsCall(NewsDaoImpl newsDao, j_2 query){
        this.newsDao = newsDao;
        this.query = query;
    }

    /**
     * Only the first row is mapped and any further rows are ignored. An empty result returns null,
     * so callers must handle a missing News.
     */
    @Override
    public News call() throws Exception {
        final Cursor cursor = l.w.p.b.a(newsDao.database, query, false, null);
        try {
            final int _cursorIndexOfId = k_2.i_2.B(cursor, "id");
            final int _cursorIndexOfTitle = k_2.i_2.B(cursor, "title");
            final int _cursorIndexOfImage = k_2.i_2.B(cursor, "image");
            final int _cursorIndexOfUrl = k_2.i_2.B(cursor, "url");
            final int _cursorIndexOfProvider = k_2.i_2.B(cursor, "provider");
            final int _cursorIndexOfExtract = k_2.i_2.B(cursor, "extract");
            final int _cursorIndexOfDate = k_2.i_2.B(cursor, "date");
            final int _cursorIndexOfRead = k_2.i_2.B(cursor, "read");
            final int _cursorIndexOfBookmarked = k_2.i_2.B(cursor, "bookmarked");
            final int _cursorIndexOfReaderable = k_2.i_2.B(cursor, "readerable");
            final News _result;
            if(cursor.moveToFirst()) {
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
                _tmpRead = _tmp != 0;
                final boolean _tmpBookmarked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfBookmarked);
                _tmpBookmarked = _tmp_1 != 0;
                final boolean _tmpReaderable;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfReaderable);
                _tmpReaderable = _tmp_2 != 0;
                _result = new News(_tmpId,_tmpTitle,_tmpImage,_tmpUrl,_tmpProvider,_tmpExtract,_tmpDate,_tmpRead,_tmpBookmarked,_tmpReaderable);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here. The query stays open, so the same callable can be
            // called again.
            cursor.close();
        }
    }

    // releases the query once this callable is collected
    @Override
    public void finalize() {
        query.g();
    }
}
