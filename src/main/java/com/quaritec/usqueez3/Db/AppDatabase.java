/*
 * Abstract Room database type whose single member returns a UserDao.
 */
package com.quaritec.usqueez3.Db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
