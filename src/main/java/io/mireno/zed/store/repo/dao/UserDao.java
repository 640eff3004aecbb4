package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.store.entities.UserEntity;

import java.util.List;

/**
 * Room DAO for user_table.
 */
@Dao
public interface UserDao {

    @Insert
    long insert(UserEntity user);

    @Query("delete from user_table")
    void deleteAll();

    @Query("SELECT * FROM user_table ORDER BY id DESC")
    LiveData<List<UserEntity>> getAllData();

    /**
     * Returns null when no user has this name.
     */
    @Query("SELECT * FROM user_table WHERE user_name = :userName LIMIT 1")
    UserEntity getUserByUserName(String userName);
}
