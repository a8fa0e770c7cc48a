/*
 * Defines the SQLite schema for two tables, Provider and News, at version 3, and plugs it into
 * Room's open-helper machinery. createOpenHelper hands RoomOpenHelper a delegate that creates or
 * drops the tables, checks on open that their live layout matches the expected one, and forwards
 * lifecycle events to registered callbacks. clearAllTables empties both tables in one transaction,
 * and the two DAO accessors build their objects lazily, once per database instance.
 */
package fr.priveria.bikenews.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.news.dao.NewsDaoImpl;
import app.data.news.dao.NewsFilter;
import app.data.news.dao.NewsSorter;
import app.data.news.dao.ProviderDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase
{
    /**
     * volatile lets the unlocked read in newsDao() see a fully built object published by another
     * thread; providerDao relies on the same.
     */
    public volatile NewsFilter newsDao;
    public volatile NewsSorter providerDao;

    @Override
    protected InvalidationTracker createInvalidationTracker()
    {
        // There are no shadow tables or views, so both maps are empty and only the two named
        // tables are tracked for changes.
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        return new InvalidationTracker( this, shadowTablesMap, viewTables, new String[] { "Provider", "News" } );
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper( DatabaseConfiguration configuration )
    {
        // The 3 is the schema version. The first hash string must equal the one stored in
        // room_master_table by createAllTables; the second is passed as the legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper( configuration, new RoomOpenHelper.Delegate( 3 )
        {
            @Override
            public void createAllTables( SupportSQLiteDatabase _db )
            {
                final SupportSQLiteDatabase db = _db;
                // Every column is NOT NULL except baseUrl, and the text id is the primary key;
                // onValidateSchema below must stay in step with these statements.
                db.execSQL( "CREATE TABLE IF NOT EXISTS `Provider` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `defaultImage` TEXT NOT NULL, `icon` TEXT NOT NULL, `locale` TEXT NOT NULL, `selected` INTEGER NOT NULL, `baseUrl` TEXT, PRIMARY KEY(`id`))" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS `News` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `provider` TEXT NOT NULL, `extract` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `readerable` INTEGER NOT NULL, PRIMARY KEY(`id`))" );
                db.execSQL( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
                // The fixed id with INSERT OR REPLACE keeps a single row, so rerunning this
                // overwrites the stored hash instead of adding a second one.
                db.execSQL( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '696183f402891e47bc71cb7ff6feffc2')" );
            }

            @Override
            public void dropAllTables( SupportSQLiteDatabase _db )
            {
                _db.execSQL( "DROP TABLE IF EXISTS `Provider`" );
                _db.execSQL( "DROP TABLE IF EXISTS `News`" );
                // Callbacks hear onDestructiveMigration only after both tables are gone; a null
                // list simply skips the loop.
                if ( mCallbacks != null )
                {
                    for ( int _i = 0, _size = mCallbacks.size(); _i < _size; _i++ )
                    {
                        mCallbacks.get( _i ).onDestructiveMigration( _db );
                    }
                }
            }

            @Override
            protected void onCreate( SupportSQLiteDatabase _db )
            {
                if ( mCallbacks != null )
                {
                    for ( int _i = 0, _size = mCallbacks.size(); _i < _size; _i++ )
                    {
                        mCallbacks.get( _i ).onCreate( _db );
                    }
                }
            }

            @Override
            public void onOpen( SupportSQLiteDatabase _db )
            {
                // mDatabase is set before the invalidation tracker is initialised and callbacks
                // run, so both see the open database.
                mDatabase = _db;
                internalInitInvalidationTracker( _db );
                if ( mCallbacks != null )
                {
                    for ( int _i = 0, _size = mCallbacks.size(); _i < _size; _i++ )
                    {
                        mCallbacks.get( _i ).onOpen( _db );
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema( SupportSQLiteDatabase _db )
            {
                // Each Column takes name, type, not-null flag, primary-key position (1 for id, 0
                // for the rest), default value and a last int; these must mirror the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsProvider = new HashMap( 7 );
                _columnsProvider.put( "id", new TableInfo.Column( "id", "TEXT", true, 1, null, 1 ) );
                _columnsProvider.put( "name", new TableInfo.Column( "name", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "defaultImage", new TableInfo.Column( "defaultImage", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "icon", new TableInfo.Column( "icon", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "locale", new TableInfo.Column( "locale", "TEXT", true, 0, null, 1 ) );
                _columnsProvider.put( "selected", new TableInfo.Column( "selected", "INTEGER", true, 0, null, 1 ) );
                // baseUrl is the only nullable column, matching its CREATE definition; a
                // difference in any field makes the comparison below fail.
                _columnsProvider.put( "baseUrl", new TableInfo.Column( "baseUrl", "TEXT", false, 0, null, 1 ) );
                final HashSet<TableInfo.ForeignKey> _foreignKeysProvider = new HashSet( 0 );
                final HashSet<TableInfo.Index> _indicesProvider = new HashSet( 0 );
                final TableInfo _infoProvider = new TableInfo( "Provider", _columnsProvider, _foreignKeysProvider, _indicesProvider );
                final TableInfo _existingProvider = TableInfo.read( _db, "Provider" );
                // The live table is read back and compared as a whole; on mismatch the result
                // carries both layouts as text, and News is then not checked.
                if ( !_infoProvider.equals( _existingProvider ) )
                {
                    return new RoomOpenHelper.ValidationResult( false, "Provider(fr.priveria.bikenews.data.db.entity.Provider).\n" + " Expected:\n" + _infoProvider + "\n" + " Found:\n" + _existingProvider );
                }
                final HashMap<String, TableInfo.Column> _columnsNews = new HashMap( 10 );
                _columnsNews.put( "id", new TableInfo.Column( "id", "TEXT", true, 1, null, 1 ) );
                _columnsNews.put( "title", new TableInfo.Column( "title", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "image", new TableInfo.Column( "image", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "url", new TableInfo.Column( "url", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "provider", new TableInfo.Column( "provider", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "extract", new TableInfo.Column( "extract", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "date", new TableInfo.Column( "date", "TEXT", true, 0, null, 1 ) );
                _columnsNews.put( "read", new TableInfo.Column( "read", "INTEGER", true, 0, null, 1 ) );
                _columnsNews.put( "bookmarked", new TableInfo.Column( "bookmarked", "INTEGER", true, 0, null, 1 ) );
                _columnsNews.put( "readerable", new TableInfo.Column( "readerable", "INTEGER", true, 0, null, 1 ) );
                final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet( 0 );
                final HashSet<TableInfo.Index> _indicesNews = new HashSet( 0 );
                final TableInfo _infoNews = new TableInfo( "News", _columnsNews, _foreignKeysNews, _indicesNews );
                final TableInfo _existingNews = TableInfo.read( _db, "News" );
                if ( !_infoNews.equals( _existingNews ) )
                {
                    return new RoomOpenHelper.ValidationResult( false, "News(fr.priveria.bikenews.data.db.entity.News).\n" + " Expected:\n" + _infoNews + "\n" + " Found:\n" + _existingNews );
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult( true, null );
            }
        }, "696183f402891e47bc71cb7ff6feffc2", "4f96f32927118318fd5efe989032b1c8" );
        final Context context = configuration.context;
        final String name = configuration.name;
        // The null check runs after the delegate is built but before any SQLite configuration is
        // made from it.
        if ( context == null )
        {
            throw new IllegalArgumentException( "Must set a non-null context to create the configuration." );
        }
        // Registering openHelper as the callback routes SQLite create, open and version events to
        // the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder( context ).name( name ).callback( openHelper ).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create( _sqliteConfig );
        return _helper;
    }

    @Override
    public void clearAllTables()
    {
        // Guards against running on the main thread before any database access happens.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try
        {
            // Both deletes share one transaction, so either both tables are emptied or, if one
            // throws, neither is committed.
            super.beginTransaction();
            _db.execSQL( "DELETE FROM `Provider`" );
            _db.execSQL( "DELETE FROM `News`" );
            super.setTransactionSuccessful();
        }
        finally
        {
            // These steps sit in finally so they run even after a failed delete. The checkpoint
            // cursor is closed at once since only its side effect matters, and VACUUM is skipped
            // while an outer transaction is still open, as SQLite cannot vacuum inside one.
            super.endTransaction();
            _db.query( "PRAGMA wal_checkpoint(FULL)" ).close();
            if ( !_db.inTransaction() )
            {
                _db.execSQL( "VACUUM" );
            }
        }
    }

    @Override
    public NewsFilter newsDao()
    {
        // Fast path with no lock; the second null check inside synchronized stops two racing
        // threads from each creating a NewsDaoImpl.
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
        // Same double-checked pattern as newsDao(), yielding one ProviderDaoImpl per database
        // instance.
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
