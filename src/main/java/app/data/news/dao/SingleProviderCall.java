/*
 * Runs a held Room query and maps its first row to a Provider, returning null when no row matches.
 * ProviderDaoImpl.observeProvider hands it a bound by-id query, which this object keeps for every
 * rerun and releases only when finalized.
 */
package app.data.news.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.news.model.Provider;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public class SingleProviderCall implements Callable<Provider> {

    /**
     * Owned from construction on and reused by each call().
     */
    public final RoomSQLiteQuery query;

    public final ProviderDaoImpl providerDao;

    public SingleProviderCall(ProviderDaoImpl providerDao, RoomSQLiteQuery query){
        this.providerDao = providerDao;
        this.query = query;
    }

    @Override
    public Provider call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally, even when mapping throws.
        final Cursor _cursor = DBUtil.query(providerDao.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImage");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
            final Provider _result;
            // Rows after the first are ignored, and an empty result gives null.
            if(_cursor.moveToFirst()) {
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
                // A nonzero selected value reads as true and 0 as false, matching the 1 or 0
                // written by updateSelected and the insert adapter.
                _tmpSelected = _tmp != 0;
                final String _tmpBaseUrl;
                _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                _result = new Provider(_tmpId,_tmpName,_tmpDefaultImage,_tmpIcon,_tmpLocale,_tmpSelected,_tmpBaseUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // releases the query once this callable is collected
    @Override
    public void finalize() {
        query.release();
    }
}
