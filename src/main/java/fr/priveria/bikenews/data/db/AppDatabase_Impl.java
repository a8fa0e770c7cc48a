package fr.priveria.bikenews.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.data.news.dao.NewsDaoImpl;
import app.data.news.dao.NewsFilter;
import app.data.news.dao.NewsSorter;
import app.data.news.dao.ProviderDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import l.w.g;
import l.w.i_2;
import l.w.p.c;

public final class AppDatabase_Impl extends AppDatabase
{
    public volatile NewsFilter newsDao;
    public volatile NewsSorter providerDao;

    @Override
    public g d()
    {
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        // These table names must match the tables created below, or changes to them go unnoticed.
        return new g( this, shadowTablesMap, viewTables, new String[] { "Provider", "News" } );
    }

    @Override
    public l.y.a.c e( l.w.a configuration )
    {
        i_2 openHelper = new i_2( configuration, new i_2.a( 3 )
        {
            @Override
            public void a( l.y.a.b _db )
            {
                final SQLiteDatabase db = ( (l.y.a.f.a) _db ).a;
                // baseUrl is the only nullable column; its false flag in the validation map must
                // stay in step with this.
                db.execSQL( "CREATE TABLE IF NOT EXISTS `Provider` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `defaultImage` TEXT NOT NULL, `icon` TEXT NOT NULL, `locale` TEXT NOT NULL, `selected` INTEGER NOT NULL, `baseUrl` TEXT, PRIMARY KEY(`id`))" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS `News` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `provider` TEXT NOT NULL, `extract` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `readerable` INTEGER NOT NULL, PRIMARY KEY(`id`))" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
                // This hash must equal the first hash string passed to the helper below; if the
                // schema and both hashes are not changed together, the stored and expected
                // identities no longer match.
                db.execSQL( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '696183f402891e47bc71cb7ff6feffc2')" );
            }

            @Override
            public i_2.b b( l.y.a.b _db )
            {
                // Each entry mirrors the CREATE statement: the boolean follows NOT NULL and the
                // number after it is the column's primary-key position, 1 for id and 0 for the
                // rest.
                final HashMap<String, c.a> _columnsProvider = new HashMap( 7 );
                _columnsProvider.put( "id", new c.a( "id", "TEXT", true, 1, null, 1 ) );
                _columnsProvider.put( "name", new c.a( "name", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "defaultImage", new c.a( "defaultImage", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "icon", new c.a( "icon", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "locale", new c.a( "locale", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "selected", new c.a( "selected", "INTEGER", true, 0, null, 1 ) );
                _columnsProvider.put( "baseUrl", new c.a( "baseUrl", "TEXT", false, 0, null, 1 ) );
                final HashSet<c.b> _foreignKeysProvider = new HashSet( 0 );
                final HashSet<c.d> _indicesProvider = new HashSet( 0 );
                final c _infoProvider = new c( "Provider", _columnsProvider, _foreignKeysProvider, _indicesProvider );
                final c _existingProvider = c.a( _db, "Provider" );
                // The first table that differs returns at once, so News is not checked when
                // Provider fails, and the message shows expected against found.
                if ( !_infoProvider.equals( _existingProvider ) )
                {
                    return new i_2.b( false, "Provider(fr.priveria.bikenews.data.db.entity.Provider).\n" + " Expected:\n" + _infoProvider + "\n" + " Found:\n" + _existingProvider );
                }
                final HashMap<String, c.a> _columnsNews = new HashMap( 10 );
                _columnsNews.put( "id", new c.a( "id", "TEXT", true, 1, null, 1 ) );
                _columnsNews.put( "title", new c.a( "title", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "image", new c.a( "image", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "url", new c.a( "url", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "provider", new c.a( "provider", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "extract", new c.a( "extract", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "date", new c.a( "date", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "read", new c.a( "read", "INTEGER", true, 0, null, 1 ) );
                _columnsNews.put( "bookmarked", new c.a( "bookmarked", "INTEGER", true, 0, null, 1 ) );
                _columnsNews.put( "readerable", new c.a( "readerable", "INTEGER", true, 0, null, 1 ) );
                final HashSet<c.b> _foreignKeysNews = new HashSet( 0 );
                final HashSet<c.d> _indicesNews = new HashSet( 0 );
                final c _infoNews = new c( "News", _columnsNews, _foreignKeysNews, _indicesNews );
                final c _existingNews = c.a( _db, "News" );
                if ( !_infoNews.equals( _existingNews ) )
                {
                    return new i_2.b( false, "News(fr.priveria.bikenews.data.db.entity.News).\n" + " Expected:\n" + _infoNews + "\n" + " Found:\n" + _existingNews );
                }
                // Valid only when both tables match their expected columns, with no foreign keys
                // or indices.
                return new i_2.b( true, null );
            }
        }, "696183f402891e47bc71cb7ff6feffc2", "4f96f32927118318fd5efe989032b1c8" );
        final Context context = configuration.b;
        final String name = configuration.c;
        // Checked after the open helper is built but before the SQLite configuration that needs
        // the context.
        if ( context == null )
        {
            throw new IllegalArgumentException( "Must set a non-null context to create the configuration." );
        }
        final l.y.a.c.b _sqliteConfig = new l.y.a.c.b( context, name, openHelper );
        final l.y.a.c _helper = configuration.a.a( _sqliteConfig );
        return _helper;
    }

    @Override
    public NewsFilter newsDao()
    {
        // Double-checked locking: the fields are volatile so another thread never sees a partly
        // built DAO, and each DAO is created at most once per database.
        if ( newsDao != null )
        {
            return newsDao;
        }
        else
        {
            synchronized ( this )
            {
                if ( newsDao == null )
                {
                    newsDao = new NewsDaoImpl( this );
                }
                return newsDao;
            }
        }
    }

    @Override
    public NewsSorter providerDao()
    {
        if ( providerDao != null )
        {
            return providerDao;
        }
        else
        {
            synchronized ( this )
            {
                if ( providerDao == null )
                {
                    providerDao = new ProviderDaoImpl( this );
                }
                return providerDao;
            }
        }
    }
}
