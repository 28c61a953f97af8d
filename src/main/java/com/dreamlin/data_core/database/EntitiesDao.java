/*
 * Room access to the entities cache: query returns the row with that id, or null, and insert
 * replaces any row sharing its id.
 */
package com.dreamlin.data_core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dreamlin.data_core.database.entity.EntityCache;

@Dao
public interface EntitiesDao {
    @Query("SELECT * FROM entities WHERE id = :id")
    EntityCache query(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EntityCache cache);
}
