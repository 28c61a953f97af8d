package com.dreamlin.data_core.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dreamlin.base.BaseApplication;
import com.dreamlin.data_core.database.entity.EntityCache;
import com.dreamlin.data_core.database.entity.MarketOrder;
import com.dreamlin.data_core.database.entity.MarketRoom;

/** The app's local database: market rooms and orders, and cached entities. Queries block: run them off the main thread. */
@Database(entities = {MarketOrder.class, MarketRoom.class, EntityCache.class}, version = 1, exportSchema = false)
public abstract class CoreDatabase extends RoomDatabase {
    public abstract OrderDao orderDao();

    public abstract RoomDao roomDao();

    public abstract EntitiesDao entitiesDao();

    /** The one database; settable so that tests can put an in-memory one here. */
    public static volatile CoreDatabase instance;

    public static CoreDatabase getDatabase() {
        // Double-checked locking: the volatile field publishes the built database to other
        // threads, and the lock makes sure only one is built.
        if (instance == null) {
            synchronized (CoreDatabase.class) {
                if (instance == null) {
                    // Built with the application instance, so the database holds no activity.
                    instance = Room.databaseBuilder(BaseApplication.instance, CoreDatabase.class, "core.db").build();
                }
            }
        }
        return instance;
    }
}
