/*
 * Declares a products DAO field and a LiveData list of products, with no methods.
 */
package io.mireno.zed.store.repo;

import androidx.lifecycle.LiveData;

import io.mireno.zed.store.repo.dao.ProductsDao;
import io.mireno.zed.utils.models.Product;

import java.util.List;

public class LocalProductRepo {
    ProductsDao productsDao;
    LiveData<List<Product>> listProducts;
}
