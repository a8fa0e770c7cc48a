/*
 * Reads and writes rows of the News table through Room for one RoomDatabase. The constructor
 * prepares reusable SQL: an insert-or-replace adapter and a delete-by-id adapter for whole News
 * objects, plus shared statements for pruning and for setting the bookmarked flag. Reads build a
 * pooled RoomSQLiteQuery and either map it inline, as for bookmarked rows, or hand it to
 * SingleNewsCall, which then owns and releases it. Writes acquire a shared statement, run it
 * inside a transaction and return it to the pool afterwards.
 */
package app.data.news.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.news.model.News;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class NewsDaoImpl implements NewsFilter {
  /**
   * Shared with SingleNewsCall and BookmarkedNewsCall objects, which reach it through this field
   * to run their queries.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<News> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<News> deleteAdapter;

  public final SharedSQLiteStatement deleteOldStatement;

  public final SharedSQLiteStatement updateBookmarkedStatement;

  public NewsDaoImpl(RoomDatabase database) {
    this.database = database;
    // The parameter order in bind() must follow the column list in createQuery(): position 1 is
    // id, through position 10, which is readerable.
    this.insertionAdapter = new EntityInsertionAdapter<News>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one replace it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `News` (`id`,`title`,`image`,`url`,`provider`,`extract`,`date`,`read`,`bookmarked`,`readerable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.image);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.provider == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.provider);
        }
        if (value.extract == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extract);
        }
        if (value.date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.date);
        }
        // Booleans are written as 1 or 0, the same values the readers turn back into booleans with
        // a nonzero test.
        final int _tmp = value.read ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.bookmarked ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.readerable ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    // Deletes by id alone. A News with a null id binds NULL, and since id = NULL is never true in
    // SQL, no row is removed.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<News>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `News` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes only rows that are not bookmarked and whose date is at or before the bound
        // value, so bookmarked rows survive any pruning bound.
        final String _query = "DELETE FROM news WHERE bookmarked = 0 AND date <= ?";
        return _query;
      }
    };
    this.updateBookmarkedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag as 1 or 0 and parameter 2 is the id, the order in which
        // setBookmarked binds them.
        final String _query = "UPDATE news SET bookmarked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Reads the bookmarked rows once on the calling thread. Zero matches give an empty list.
   */
  public List<News> getBookmarkedNews() {
    // bookmarked = 1 matches the value that the insert adapter and setBookmarked(true) write.
    final String _sql = "SELECT * FROM news WHERE bookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfExtract = CursorUtil.getColumnIndexOrThrow(_cursor, "extract");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfReaderable = CursorUtil.getColumnIndexOrThrow(_cursor, "readerable");
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        final String _tmpExtract;
        _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBookmarked);
        _tmpBookmarked = _tmp_1 != 0;
        final boolean _tmpReaderable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReaderable);
        _tmpReaderable = _tmp_2 != 0;
        _item = new News(_tmpId,_tmpTitle,_tmpImage,_tmpUrl,_tmpProvider,_tmpExtract,_tmpDate,_tmpRead,_tmpBookmarked,_tmpReaderable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool, and both steps
      // happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public void setBookmarked(final String id, final boolean bookmarked) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateBookmarkedStatement.acquire();
    int _argIndex = 1;
    // Example: setBookmarked("a", true) binds 1 and then "a". A null id binds NULL and so updates
    // no row.
    final int _tmp = bookmarked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // setTransactionSuccessful() is reached only when the update did not throw. endTransaction()
      // in the finally runs in both cases.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      updateBookmarkedStatement.release(_stmt);
    }
  }

  /**
   * Re-runs on each change to the news table; the value is null while no row has this id.
   */
  public LiveData<News> observeNewsById(final String id) {
    // The query from newsByIdQuery is kept by the SingleNewsCall for every rerun and released when
    // that call object is finalized.
    return database.getInvalidationTracker().createLiveData(new String[]{"news"}, false, new SingleNewsCall(this, newsByIdQuery(id)));
  }

  /**
   * Reads the row once; null when no row has this id.
   */
  public News getNewsById(final String id) throws Exception {
    database.assertNotSuspendingTransaction();
    // The call runs directly on the calling thread. Its query is released by the call object's
    // finalize, not here.
    return new SingleNewsCall(this, newsByIdQuery(id)).call();
  }

  /**
   * Builds the one-argument by-id query, and the caller's SingleNewsCall takes ownership of it. A
   * null id binds NULL, which no row's id equals, so readers get null.
   */
  private static RoomSQLiteQuery newsByIdQuery(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return _statement;
  }
}
