/*
 * Reads and writes rows of the Provider table through Room, and loads each provider's News rows
 * for the joined provider view. The constructor prepares an insert-or-replace adapter, a
 * delete-by-id adapter and a shared statement that sets the selected flag. List reads map the
 * cursor inline. Observed reads wrap a pooled query in a Callable that Room's invalidation tracker
 * reruns when the provider table changes. getAll hands its query to ProviderWithNewsCall, which
 * calls back into loadNewsForProviders to fill each provider's news. Writes run inside a
 * transaction.
 */
package app.data.news.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.news.model.News;
import app.news.model.NewsProvider;
import app.news.model.Provider;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class ProviderDaoImpl implements NewsSorter {
  /**
   * Shared with SingleProviderCall and ProviderWithNewsCall, which read it through this field;
   * ProviderWithNewsCall also opens transactions on it.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Provider> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Provider> deleteAdapter;

  public final SharedSQLiteStatement updateSelectedStatement;

  public ProviderDaoImpl(RoomDatabase database) {
    this.database = database;
    // bind() fills parameters in the column order of createQuery(): id, name, defaultImage, icon,
    // locale, selected, baseUrl.
    this.insertionAdapter = new EntityInsertionAdapter<Provider>(database) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing one is replaced rather than making the insert
        // fail.
        return "INSERT OR REPLACE INTO `Provider` (`id`,`name`,`defaultImage`,`icon`,`locale`,`selected`,`baseUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Provider value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.defaultImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.defaultImage);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.locale == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.locale);
        }
        // selected is stored as 1 or 0 and bound at position 6, between locale and baseUrl, to
        // match the column list.
        final int _tmp = value.selected ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.baseUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.baseUrl);
        }
      }
    };
    // Deletes by id only. A null id binds NULL and removes nothing, since id = NULL never holds in
    // SQL.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Provider>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Provider` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Provider value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.updateSelectedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag as 1 or 0 and parameter 2 is the id, the order in which
        // updateSelected binds them.
        final String _query = "UPDATE provider SET selected = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Reads every provider once on the calling thread. An empty table gives an empty list.
   */
  public List<Provider> getAllProviders() {
    final String _sql = "SELECT * FROM provider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImage");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final List<Provider> _result = new ArrayList<Provider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Provider _item;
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
        // A nonzero selected value reads as true and 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        final String _tmpBaseUrl;
        _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _item = new Provider(_tmpId,_tmpName,_tmpDefaultImage,_tmpIcon,_tmpLocale,_tmpSelected,_tmpBaseUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query is returned to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each call builds a new LiveData. The pooled query is bound once here and reused by every rerun
   * of the Callable below, so it cannot be released inside call().
   */
  public LiveData<List<Provider>> observeProviders() {
    final String _sql = "SELECT * FROM provider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"provider"}, false, new Callable<List<Provider>>() {
      @Override
      public List<Provider> call() throws Exception {
        // Runs on every invalidation of the provider table. Each run gets a fresh cursor and a
        // fresh list, and closes the cursor in the finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImage");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final List<Provider> _result = new ArrayList<Provider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Provider _item;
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
            _item = new Provider(_tmpId,_tmpName,_tmpDefaultImage,_tmpIcon,_tmpLocale,_tmpSelected,_tmpBaseUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here, when the Callable is finalized, is what returns the query captured above
      // to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same stream as observeProviders.
   */
  public LiveData<List<Provider>> loadProviders() {
    // Each call still creates a separate LiveData with its own query.
    return observeProviders();
  }

  /**
   * Re-runs on each change to the provider table; the value is null while no row has this id.
   */
  public LiveData<Provider> observeProvider(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // SingleProviderCall keeps this query for each rerun and releases it when it is finalized.
    return database.getInvalidationTracker().createLiveData(new String[]{"provider"}, false, new SingleProviderCall(this, _statement));
  }

  /**
   * Every provider with its news, read once.
   */
  public List<NewsProvider> getAll() throws Exception {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM provider", 0);
    // The call runs directly on the calling thread and opens its own transaction. The query is
    // released by the call object's finalize.
    return new ProviderWithNewsCall(this, _statement).call();
  }

  /**
   * Example: updateSelected(true, "p1") sets selected = 1 on the row with id "p1". An unknown or
   * null id changes no row and raises no error.
   */
  public void updateSelected(final boolean selected, final String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateSelectedStatement.acquire();
    _stmt.bindLong(1, selected ? 1 : 0);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The shared statement goes back to the pool only after the transaction ends, whether or not
      // the update threw.
      updateSelectedStatement.release(_stmt);
    }
  }

  /**
   * All providers are inserted in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the rows already written in this call. An empty array
   * commits an empty transaction.
   */
  public void insert(final Provider... providers) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(providers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Each provider is deleted by its id within one transaction. A failure rolls back the deletions
   * already made in this call.
   */
  public void delete(final Provider... providers) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(providers);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Fills the lists already stored as values in the map with the News rows whose provider column
   * equals each list's key; the map itself gains no entries. Keys are provider ids, and every
   * value must be a non-null list before the call. ProviderWithNewsCall calls this between its two
   * cursor passes.
   */
  public final void loadNewsForProviders(final ArrayMap<String, ArrayList<News>> _map) {
    final Set<String> keys = _map.keySet();
    // An empty key set returns before any SQL is built, which would otherwise produce an IN ()
    // clause.
    if (keys.isEmpty()) {
      return;
    }
    // load large key sets in chunks of 999
    if (_map.size() > 999) {
      // The inner maps hold the same list objects as _map, so rows added during the recursive
      // calls land in the caller's lists. Example: 2500 keys recurse with 999, 999 and then the
      // remaining 502 keys. Each recursive call has at most 999 keys and goes straight to the
      // query below.
      ArrayMap<String, ArrayList<News>> _tmpInnerMap = new ArrayMap<String, ArrayList<News>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          loadNewsForProviders(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<News>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of 999 the counter is 0
      // here, so no empty chunk is sent.
      if(_tmpIndex > 0) {
        loadNewsForProviders(_tmpInnerMap);
      }
      return;
    }
    // Example: three keys give ... WHERE `provider` IN (?,?,?), with one placeholder per key and
    // commas only between them.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`image`,`url`,`provider`,`extract`,`date`,`read`,`bookmarked`,`readerable` FROM `News` WHERE `provider` IN (");
    int _inputSize = keys.size();
    for (int _placeholderIndex = 0; _placeholderIndex < _inputSize; _placeholderIndex++) {
      _stringBuilder.append("?");
      if (_placeholderIndex < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    int _argCount = 0;
    final String _sql = _stringBuilder.toString();
    // There are no arguments beyond the keys, so the query takes exactly one parameter per key.
    final int _inputSize_1 = _inputSize + _argCount;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, which the IN list does not depend on. A
    // null key binds NULL, which IN never matches.
    for (String _item : keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // Without a provider column, rows can't be matched to keys, so the method returns with the
      // lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "provider");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns are looked up without throwing. A missing one reads as null for text and
      // as false for flags below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndex(_cursor, "provider");
      final int _cursorIndexOfExtract = CursorUtil.getColumnIndex(_cursor, "extract");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfReaderable = CursorUtil.getColumnIndex(_cursor, "readerable");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose provider is not a key in this map is skipped.
        final ArrayList<News> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final News _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpProvider;
          if (_cursorIndexOfProvider == -1) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          }
          final String _tmpExtract;
          if (_cursorIndexOfExtract == -1) {
            _tmpExtract = null;
          } else {
            _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
          }
          final String _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final boolean _tmpRead;
          final int _tmp;
          if (_cursorIndexOfRead == -1) {
            _tmpRead = false;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
          }
          final boolean _tmpBookmarked;
          final int _tmp_1;
          if (_cursorIndexOfBookmarked == -1) {
            _tmpBookmarked = false;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp_1 != 0;
          }
          final boolean _tmpReaderable;
          final int _tmp_2;
          if (_cursorIndexOfReaderable == -1) {
            _tmpReaderable = false;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfReaderable);
            _tmpReaderable = _tmp_2 != 0;
          }
          // Rows are appended in cursor order, after whatever each list already held.
          _item_1 = new News(_tmpId,_tmpTitle,_tmpImage,_tmpUrl,_tmpProvider,_tmpExtract,_tmpDate,_tmpRead,_tmpBookmarked,_tmpReaderable);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
