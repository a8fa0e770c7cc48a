package app.data.news.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.news.model.News;
import l.b.a.k_2;
import l.w.j_2;
import l.w.m_2;

/**
 * DAO for the News table. Its four statements are built once, here in the constructor, and reused
 * by every call.
 */
public final class NewsDaoImpl implements NewsFilter {
  public final l.w.h database;

  public final l.w.c<News> insertionAdapter;

  public final l.w.b<News> deleteAdapter;

  public final m_2 deleteOldStatement;

  public final m_2 updateBookmarkedStatement;

  public NewsDaoImpl(l.w.h database) {
    this.database = database;
    this.insertionAdapter = new l.w.c<News>(database) {
      @Override
      public String c() {
        // INSERT OR REPLACE means a News whose id already exists overwrites the stored row instead
        // of failing.
        return "INSERT OR REPLACE INTO `News` (`id`,`title`,`image`,`url`,`provider`,`extract`,`date`,`read`,`bookmarked`,`readerable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 10 follow the column list in the SQL above. Changing one without the
      // other writes values into the wrong columns. Null strings are stored as SQL NULL.
      @Override
      public void e(l.y.a.f.f stmt, News value) {
        if (value.id == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.title);
        }
        if (value.image == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.image);
        }
        if (value.url == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.url);
        }
        if (value.provider == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.provider);
        }
        if (value.extract == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.extract);
        }
        if (value.date == null) {
          stmt.a.bindNull(7);
        } else {
          stmt.a.bindString(7, value.date);
        }
        // Booleans are stored as 1 or 0. Every reader in this package treats any nonzero value as
        // true.
        final int _tmp = value.read ? 1 : 0;
        stmt.a.bindLong(8, _tmp);
        final int _tmp_1 = value.bookmarked ? 1 : 0;
        stmt.a.bindLong(9, _tmp_1);
        final int _tmp_2 = value.readerable ? 1 : 0;
        stmt.a.bindLong(10, _tmp_2);
      }
    };
    this.deleteAdapter = new l.w.b<News>(database) {
      @Override
      public String c() {
        return "DELETE FROM `News` WHERE `id` = ?";
      }

      @Override
      public void e(l.y.a.f.f stmt, News value) {
        if (value.id == null) {
          stmt.a.bindNull(1);
        } else {
          stmt.a.bindString(1, value.id);
        }
      }
    };
    this.deleteOldStatement = new m_2(database) {
      @Override
      public String c() {
        // Bookmarked rows are never removed here. Dates are written with bindString, so the cutoff
        // must use the same text format as the stored dates for `<=` to order them as intended.
        final String _query = "DELETE FROM news WHERE bookmarked = 0 AND date <= ?";
        return _query;
      }
    };
    this.updateBookmarkedStatement = new m_2(database) {
      @Override
      public String c() {
        // Parameter 1 is the flag and parameter 2 is the id. setBookmarked binds them in that
        // order.
        final String _query = "UPDATE news SET bookmarked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns every bookmarked row, or an empty list when there are none. It never returns null.
   */
  public List<News> getBookmarkedNews() {
    final String _sql = "SELECT * FROM news WHERE bookmarked = 1";
    final j_2 _statement = j_2.d(_sql, 0);
    database.b();
    final Cursor _cursor = l.w.p.b.a(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = k_2.i_2.B(_cursor, "id");
      final int _cursorIndexOfTitle = k_2.i_2.B(_cursor, "title");
      final int _cursorIndexOfImage = k_2.i_2.B(_cursor, "image");
      final int _cursorIndexOfUrl = k_2.i_2.B(_cursor, "url");
      final int _cursorIndexOfProvider = k_2.i_2.B(_cursor, "provider");
      final int _cursorIndexOfExtract = k_2.i_2.B(_cursor, "extract");
      final int _cursorIndexOfDate = k_2.i_2.B(_cursor, "date");
      final int _cursorIndexOfRead = k_2.i_2.B(_cursor, "read");
      final int _cursorIndexOfBookmarked = k_2.i_2.B(_cursor, "bookmarked");
      final int _cursorIndexOfReaderable = k_2.i_2.B(_cursor, "readerable");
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
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.g();
    }
  }

  /**
   * A null id binds NULL, and `id = NULL` matches no row, so the call then changes nothing.
   */
  public void setBookmarked(final String id, final boolean bookmarked) {
    database.b();
    final l.y.a.f.f _stmt = updateBookmarkedStatement.a();
    int _argIndex = 1;
    final int _tmp = bookmarked ? 1 : 0;
    _stmt.a.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.a.bindNull(_argIndex);
    } else {
      _stmt.a.bindString(_argIndex, id);
    }
    database.c();
    try {
      _stmt.a();
      // j() is reached only when the update did not throw. f() in the finally runs in both cases.
      database.j();
    } finally {
      database.f();
      // hand the shared statement back for reuse
      if (_stmt == updateBookmarkedStatement.c) {
        updateBookmarkedStatement.a.set(false);
      }
    }
  }
}
