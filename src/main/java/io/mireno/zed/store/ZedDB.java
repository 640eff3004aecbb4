/*
 * Defines the app's Room database over eight entity tables, with one process-wide instance and a
 * shared four-thread pool for writes. getInstance builds the database once using double-checked
 * locking, and Room supplies the implementations of the abstract DAO accessors. The Clear and
 * update helpers each wrap a DAO call in a task on databaseWriteExecutor, so they return before
 * any row changes, and tasks submitted together may run in any order across the pool's threads.
 * Composite helpers such as ClearAll just submit one task per DAO.
 */
package io.mireno.zed.store;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.entities.UserEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.helpers.StringArrayConverter;
import io.mireno.zed.store.repo.dao.CashDao;
import io.mireno.zed.store.repo.dao.DailySMSDao;
import io.mireno.zed.store.repo.dao.EquitelSMSDao;
import io.mireno.zed.store.repo.dao.FavProdDao;
import io.mireno.zed.store.repo.dao.ProductsDao;
import io.mireno.zed.store.repo.dao.SMSDao;
import io.mireno.zed.store.repo.dao.UserDao;
import io.mireno.zed.store.repo.dao.VoomaSMSDao;
import io.mireno.zed.utils.models.Product;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {CashEntity.class, DailySMSEntity.class, EquitelSMSEntity.class,
        FavProdEntity.class, Product.class, SMSEntity.class, UserEntity.class,
        VoomaSMSEntity.class}, version = 2, exportSchema = false)
@TypeConverters(StringArrayConverter.class)
public abstract class ZedDB extends RoomDatabase {

    private static final String DATABASE_NAME = "zed_13062022_db.db";
    // volatile makes the fully built instance visible to threads that read it outside the
    // synchronized block in getInstance.
    private static volatile ZedDB INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    // Shared by every helper below; with four threads, up to four submitted tasks run at once, so
    // submission order does not fix completion order.
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    // Runs when Room first creates the database file; it does nothing beyond the base callback.
    private static final RoomDatabase.Callback dbCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
        }
    };

    public static ZedDB getInstance(final Context context) {

        // The first check skips locking once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from each building a database.
        if (INSTANCE == null) {
            synchronized (ZedDB.class) {
                if (INSTANCE == null) {
                    // Keeping the application context means the singleton never holds an activity.
                    // fallbackToDestructiveMigration makes Room drop and recreate tables when it
                    // has no migration for a version change, discarding their rows, and
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room's
                    // thread check failing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ZedDB.class,
                                       DATABASE_NAME)
                                       .addCallback(dbCallback)
                                       .fallbackToDestructiveMigration()
                                       .allowMainThreadQueries()
                                       .build();
                }
            }
        }

        return INSTANCE;
    }

    // Describes the step from version 1 to 2: it creates products_table with an autoincrement id,
    // not-null text columns and integer productPrice and __v columns.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE products_table (id INTEGER PRIMARY " +
                             "KEY AUTOINCREMENT,_id TEXT not null," +
                             "businessID TEXT not null," + "productCode TEXT not null," +
                             "productName TEXT not null," +
                             "productCategory TEXT not null," +
                             "productDescription TEXT not null," +
                             "productPrice INTEGER not null," +
                             "createdBy TEXT not null," +
                             "dateCreated TEXT not null," +
                             "dateUpdated TEXT not null," + "__v INTEGER not null)");
        }
    };

    public abstract DailySMSDao dailySMSDao();

    public abstract CashDao cashDao();

    public abstract VoomaSMSDao voomaSMSDao();

    public abstract EquitelSMSDao equitelSMSDao();

    public abstract FavProdDao favProdDao();

    public abstract ProductsDao productsDao();

    public abstract SMSDao smsDao();

    public abstract UserDao userDao();


    public void ClearDailySMSDao() {
        databaseWriteExecutor.execute(() -> {
            dailySMSDao().deleteAll();
        });
    }

    public void ClearCashDao() {
        databaseWriteExecutor.execute(() -> {
            cashDao().deleteAll();
        });
    }

    public void ClearEquitelDao() {
        databaseWriteExecutor.execute(() -> {
            equitelSMSDao().deleteAll();
        });
    }

    public void ClearVoomaDao() {
        databaseWriteExecutor.execute(() -> {
            voomaSMSDao().deleteAll();
        });
    }

    // Submits four separate tasks, so the tables are cleared independently rather than in one
    // transaction, and a failure in one task does not stop the others.
    public void ClearDailyAllDao() {
        ClearDailySMSDao();
        ClearCashDao();
        ClearEquitelDao();
        ClearVoomaDao();
    }


    public void updatedailySms(final String transID) {
        databaseWriteExecutor.execute(() -> { dailySMSDao().updateUploadedManualy(transID); });
    }

    public void updateVoomaSms(final String transID) {
        databaseWriteExecutor.execute(() -> { voomaSMSDao().updateUploadedManualy(transID); });
    }

    public void updateEquitelSms(final String transID) {
        databaseWriteExecutor.execute(() -> { equitelSMSDao().updateUploadedManualy(transID); });
    }

    // The same transID is marked in the Equitel, Vooma and daily tables as three separate tasks;
    // the inner braces only group the calls.
    public void updateManualTransactions(String transID) {
        {
            updateEquitelSms(transID);
            updateVoomaSms(transID);
            updatedailySms(transID);
        }
    }

    public void ClearFavProdDao() {
        databaseWriteExecutor.execute(() -> { favProdDao().deleteAll(); });
    }

    public void ClearProductsDao() {
        databaseWriteExecutor.execute(() -> { productsDao().deleteAll(); });
    }

    public void ClearSMSDao() {
        databaseWriteExecutor.execute(() -> { smsDao().deleteAll(); });
    }

    public void ClearUserDao() {
        databaseWriteExecutor.execute(() -> { userDao().deleteAll(); });
    }

    // Covers all eight DAOs, each deletion as its own task, so the caller cannot tell from the
    // return when all of them have finished.
    public void ClearAll() {
        ClearDailySMSDao();
        ClearCashDao();
        ClearEquitelDao();
        ClearVoomaDao();
        ClearFavProdDao();
        ClearProductsDao();
        ClearSMSDao();
        ClearUserDao();
    }

    public void ClearTableData(String table) {

        databaseWriteExecutor.execute(() -> {
            // Only three table names are handled; any other string, even the name of another table
            // in this database, makes the task do nothing. A null table throws a
            // NullPointerException inside the task on the executor thread, not in the caller.
            switch (table) {
                case "sms_table":
                    smsDao().deleteAll();
                    break;
                case "user_table":
                    userDao().deleteAll();
                    break;
                case "cash_table":
                    cashDao().deleteAll();
                    break;
            }
        });
    }
}
