/*
 * Reads provider rows from a held query and pairs each with the News rows whose provider equals
 * its id, returning one NewsProvider per provider row. It scans the cursor twice inside one
 * transaction. The first pass collects each distinct id as a key with an empty list.
 * ProviderDaoImpl.loadNewsForProviders then fills those lists with one IN query per chunk of ids,
 * and the second pass builds the providers and attaches their lists. The query stays owned by this
 * object until it is finalized.
 */
package app.data.news.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.news.model.News;
import app.news.model.NewsProvider;
import app.news.model.Provider;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public class ProviderWithNewsCall implements Callable<List<NewsProvider>> {

    /**
     * Owned by this object. It is reused by each call() and released only in finalize().
     */
    public final RoomSQLiteQuery query;

    public final ProviderDaoImpl providerDao;

    public ProviderWithNewsCall(ProviderDaoImpl providerDao, RoomSQLiteQuery query){
        this.providerDao = providerDao;
        this.query = query;
    }

    @Override
    public List<NewsProvider> call() throws Exception {
        // Both cursor passes and the news load run between beginTransaction() and endTransaction().
        // setTransactionSuccessful() is reached only if all of them succeed. endTransaction() runs
        // after the cursor is closed, even on failure.
        providerDao.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(providerDao.database, query, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImage");
                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                // collect provider ids first, then load their news in one pass
                final ArrayMap<String, ArrayList<News>> _collectionNews = new ArrayMap<String, ArrayList<News>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                    // A duplicate id keeps its first list, so two provider rows with the same id
                    // share one news list instead of each getting a fresh one.
                    if (_collectionNews.get(_tmpKey) == null) {
                        _collectionNews.put(_tmpKey, new ArrayList<News>());
                    }
                }
                // Rewinds to before the first row so that the second moveToNext loop starts again
                // at row 0. Without this step, the second pass would see no rows.
                _cursor.moveToPosition(-1);
                providerDao.loadNewsForProviders(_collectionNews);
                final List<NewsProvider> _result = new ArrayList<NewsProvider>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final NewsProvider _item;
                    final Provider _tmpProvider;
                    // When all seven provider columns are null, the provider itself is null, but
                    // the row still yields a NewsProvider.
                    final boolean _tmpProvider_isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDefaultImage) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfBaseUrl);
                    if (_tmpProvider_isNull) {
                        _tmpProvider = null;
                    } else {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDefaultImage;
                        _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpLocale;
                        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp != 0;
                        final String _tmpBaseUrl;
                        _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                        _tmpProvider = new Provider(_tmpId,_tmpName,_tmpDefaultImage,_tmpIcon,_tmpLocale,_tmpSelected,_tmpBaseUrl);
                    }
                    final ArrayList<News> _tmpNewsCollection;
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    _tmpNewsCollection = _collectionNews.get(_tmpKey_1);
                    // Example: providers A and B with two news rows for A give NewsProvider(A, 2
                    // items) and NewsProvider(B, empty list). The fallback empty list covers an id
                    // not found in the map.
                    _item = new NewsProvider(_tmpProvider,_tmpNewsCollection != null ? _tmpNewsCollection : new ArrayList<News>());
                    _result.add(_item);
                }
                // Reached only after both passes and the news load succeed. A throw skips this
                // line, so endTransaction rolls back.
                providerDao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            providerDao.database.endTransaction();
        }
    }

    // releases the query once this callable is collected
    @Override
    public void finalize() {
        query.release();
    }
}
