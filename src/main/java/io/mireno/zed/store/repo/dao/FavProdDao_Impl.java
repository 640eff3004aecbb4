/*
 * Backs FavProdDao with a RoomDatabase, mapping FavProdEntity to and from fav_prod_table. The
 * constructor prepares one insertion adapter and two reusable delete statements; each write first
 * binds its arguments, then runs inside a transaction that commits only if no exception escapes.
 * getAllData wraps its query in a LiveData that reruns on changes to fav_prod_table, while getItem
 * queries once and returns at most one entity.
 */
package io.mireno.zed.store.repo.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mireno.zed.store.entities.FavProdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each field is built once in the constructor and shared by all later calls on this instance.
 */
public final class FavProdDao_Impl implements FavProdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavProdEntity> __insertionAdapterOfFavProdEntity;

  /**
   * Acquired per call and released after it, so one compiled statement serves repeated deletes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavProdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavProdEntity = new EntityInsertionAdapter<FavProdEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: an entity with
        // productId 0 becomes a new row, while productId 7 replaces row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `fav_prod_table` (`id`,`product_name`,`product_description`,`product_price`,`product_category`,`product_code`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavProdEntity value) {
        // Bind positions 1 to 6 must follow the column order in the INSERT above; the id is bound
        // as a long with no null check.
        stmt.bindLong(1, value.getProductId());
        // Each nullable String is bound with bindNull when null, so the column stores SQL NULL.
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductDescription());
        }
        if (value.getProductPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductPrice());
        }
        if (value.getProductCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductCategory());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the product code in delete.
        final String _query = "DELETE  FROM fav_prod_table WHERE product_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM fav_prod_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavProdEntity favProdEntity) {
    // Refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which after a replace may be a new rowid.
      final long _result = __insertionAdapterOfFavProdEntity.insertAndReturnId(favProdEntity);
      // Marking success before endTransaction commits; if the insert throws, endTransaction rolls
      // the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String productCode) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and returned in the finally block, so it is released even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null code binds NULL, and product_code = NULL matches no row in SQL, so delete(null)
    // removes nothing.
    if (productCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productCode);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is free for the next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavProdEntity>> getAllData() {
    final String _sql = "SELECT * FROM fav_prod_table ORDER BY id DESC";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches fav_prod_table and runs the callable again after each write to that
    // table while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fav_prod_table"}, false, new Callable<List<FavProdEntity>>() {
      @Override
      public List<FavProdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if the result set lacks
          // a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
          final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          // The list is sized to the row count so adding rows does not grow it.
          final List<FavProdEntity> _result = new ArrayList<FavProdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavProdEntity _item;
            _item = new FavProdEntity();
            final int _tmpProductId;
            // id is read as an int with no null check.
            _tmpProductId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            // A NULL column becomes a Java null rather than a string read from the cursor.
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            _item.setProductDescription(_tmpProductDescription);
            final String _tmpProductPrice;
            if (_cursor.isNull(_cursorIndexOfProductPrice)) {
              _tmpProductPrice = null;
            } else {
              _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            }
            _item.setProductPrice(_tmpProductPrice);
            final String _tmpProductCategory;
            if (_cursor.isNull(_cursorIndexOfProductCategory)) {
              _tmpProductCategory = null;
            } else {
              _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            }
            _item.setProductCategory(_tmpProductCategory);
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item.setProductCode(_tmpProductCode);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      // The statement is reused on every rerun, so it is released only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FavProdEntity getItem(final String productCode) {
    final String _sql = "SELECT * FROM fav_prod_table WHERE product_code = ?";
    // Acquired with one argument slot for the product code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which matches no row, so getItem(null) returns null.
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    // The check runs after binding and before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
      final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final FavProdEntity _result;
      // Only the first matching row is mapped; further rows with the same code are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FavProdEntity();
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfId);
        _result.setProductId(_tmpProductId);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpProductDescription;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProductDescription = null;
        } else {
          _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProductDescription(_tmpProductDescription);
        final String _tmpProductPrice;
        if (_cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductPrice = null;
        } else {
          _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
        }
        _result.setProductPrice(_tmpProductPrice);
        final String _tmpProductCategory;
        if (_cursor.isNull(_cursorIndexOfProductCategory)) {
          _tmpProductCategory = null;
        } else {
          _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        }
        _result.setProductCategory(_tmpProductCategory);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _result.setProductCode(_tmpProductCode);
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAllData, this query runs once, so its statement is released as soon as the
      // cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO's columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
