package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.productCategories.AddProductCategoryActivity;
import io.mireno.zed.ui.activities.productCategories.EditProductCategoryActivity;
import io.mireno.zed.ui.activities.productCategories.ProductCategoriesActivity;
import io.mireno.zed.ui.activities.products.AddProductsActivity;
import io.mireno.zed.ui.activities.products.EditProductActivity;
import io.mireno.zed.ui.activities.products.ProductsActivity;
import io.mireno.zed.utils.models.AddProduct;
import io.mireno.zed.utils.models.Categories;
import io.mireno.zed.utils.models.CategoryRequest;
import io.mireno.zed.utils.models.Product;
import io.mireno.zed.utils.models.UpdateCategoryRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;
import io.mireno.zed.utils.prefs.Prefs;

/** Products and categories, from MainActivity's drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    @Before
    public void signIn() {
        Harness.signIn();
    }

    /** Products: New → approve → Active → suspend → Inactive → delete. */
    @Test
    public void productListedByStateApprovedSuspendedDeleted() throws IOException {
        product("Sugar 1kg", 150, "New");
        ProductsActivity products = fromDrawer(R.id.products, ProductsActivity.class);
        act(products, 1, "Sugar 1kg", R.id.imageViewProductCategoriEdit, "Product Updated Successfully");
        products = next(ProductsActivity.class);
        assertNotNull(text(await(products, "Sugar 1kg"), "KES 150.00"));
        act(products, 0, "Sugar 1kg", R.id.imageViewProductCategorySuspend, "Product Updated Successfully");
        products = next(ProductsActivity.class);
        act(products, 2, "Sugar 1kg", R.id.imageViewProductCategorySuspend, "Product Updated Successfully");
        next(ProductsActivity.class);
        assertEquals("Sugar 1kg", products("Deleted").get(0).getProductName());
    }

    @Test
    public void productApprovedFromNewShowsInSaleScreen() throws IOException {
        product("Tea leaves", 90, "New");
        act(fromDrawer(R.id.products, ProductsActivity.class), 1, "Tea leaves", R.id.imageViewProductCategoriEdit, "Product Updated Successfully");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.idleFor(100);
        main.findViewById(R.id.buttonCash).performClick();
        await(next(CashMainActivity.class), "Tea leaves KES 90.00");
    }

    /** Adding a product: the category list holds the active categories only. */
    @Test
    public void productAddedWithAnActiveCategory() throws Exception {
        category("Groceries", "Active");
        category("Hidden", "New");
        fromDrawer(R.id.products, ProductsActivity.class).findViewById(R.id.buttonAddUser).performClick();
        AddProductsActivity add = next(AddProductsActivity.class);
        AutoCompleteTextView categories = add.findViewById(R.id.spinnerUserRole);
        Harness.await(() -> categories.getAdapter().getCount() > 0);
        assertEquals(1, categories.getAdapter().getCount());
        pick(categories, "Groceries");
        fill(add, R.id.editTextProductName, "Rice 2kg", R.id.editTextDescription, "Pishori", R.id.editTextProductPrice, "320");
        add.findViewById(R.id.buttonAddProduct).performClick();
        await(add, "Product added successfully");
        Harness.idleFor(1000);
        ProductsActivity products = next(ProductsActivity.class);
        tab(products, 1);
        await(products, "Rice 2kg");
        assertEquals("Groceries", products("New").get(0).getProductCategory());
    }

    /** Editing a product (the dropdown lists categories, not products); unchanged → refused. */
    @Test
    public void productEditedWithCategoryChosen() throws Exception {
        category("Dairy", "Active");
        product("Milk 500ml", 60, "Active");
        ProductsActivity products = fromDrawer(R.id.products, ProductsActivity.class);
        await(products, "Milk 500ml").findViewById(R.id.imageViewProductCategoriEdit).performClick();
        EditProductActivity edit = next(EditProductActivity.class);
        edit.findViewById(R.id.buttonAddProduct).performClick();
        await(edit, "No changes made");
        AutoCompleteTextView categories = edit.findViewById(R.id.spinnerUserRole);
        Harness.await(() -> categories.getAdapter().getCount() > 0);
        assertEquals("Dairy", categories.getAdapter().getItem(0));
        pick(categories, "Dairy");
        fill(edit, R.id.editTextProductPrice, "65");
        edit.findViewById(R.id.buttonAddProduct).performClick();
        await(edit, "Product Updated Successfully");
        Harness.idleFor(1000);
        assertNotNull(text(await(next(ProductsActivity.class), "Milk 500ml"), "KES 65.00"));
        assertEquals("Dairy", products("Active").get(0).getProductCategory());
    }

    @Test
    public void addProductRefusesEachEmptyField() throws IOException {
        fromDrawer(R.id.products, ProductsActivity.class).findViewById(R.id.buttonAddUser).performClick();
        AddProductsActivity add = next(AddProductsActivity.class);
        add.findViewById(R.id.buttonAddProduct).performClick();
        await(add, "Product name is required");
        fill(add, R.id.editTextProductName, "Rice 2kg");
        add.findViewById(R.id.buttonAddProduct).performClick();
        await(add, "Product description is required");
        fill(add, R.id.editTextDescription, "Pishori");
        add.findViewById(R.id.buttonAddProduct).performClick();
        await(add, "Product price is required");
        assertTrue(products("New").isEmpty());
    }

    /** Categories: New → approve → Active → suspend → Inactive → delete. */
    @Test
    public void categoryListedByStateApprovedSuspendedDeleted() throws IOException {
        category("Snacks", "New");
        ProductCategoriesActivity list = fromDrawer(R.id.productCategories, ProductCategoriesActivity.class);
        act(list, 1, "Snacks", R.id.imageViewProductCategoriEdit, "Product Category Updated Successfully");
        list = next(ProductCategoriesActivity.class);
        assertNotNull(text(await(list, "Snacks"), "Snacks items"));
        act(list, 0, "Snacks", R.id.imageViewProductCategorySuspend, "Product Category Updated Successfully");
        list = next(ProductCategoriesActivity.class);
        act(list, 2, "Snacks", R.id.imageViewProductCategorySuspend, "Product Category Updated Successfully");
        next(ProductCategoriesActivity.class);
        assertEquals("Snacks", categories("Deleted").get(0).getCategoryName());
    }

    /** Adding a category: the new category waits in New. */
    @Test
    public void categoryAdded() {
        fromDrawer(R.id.productCategories, ProductCategoriesActivity.class).findViewById(R.id.buttonAddUser).performClick();
        AddProductCategoryActivity add = next(AddProductCategoryActivity.class);
        fill(add, R.id.editTextCategoryName, "Bakery", R.id.editTextProductCategoryDescription, "Bread and cakes");
        add.findViewById(R.id.buttonSaveProductCategory).performClick();
        await(add, "Category added successfully");
        Harness.idleFor(1000);
        ProductCategoriesActivity list = next(ProductCategoriesActivity.class);
        tab(list, 1);
        assertNotNull(text(await(list, "Bakery"), "Bread and cakes"));
    }

    /** Editing a category; unchanged → refused. */
    @Test
    public void categoryEdited() throws IOException {
        category("Drinks", "Active");
        ProductCategoriesActivity list = fromDrawer(R.id.productCategories, ProductCategoriesActivity.class);
        await(list, "Drinks").findViewById(R.id.imageViewProductCategoriEdit).performClick();
        EditProductCategoryActivity edit = next(EditProductCategoryActivity.class);
        edit.findViewById(R.id.buttonSaveProductCategory).performClick();
        await(edit, "No changes made");
        fill(edit, R.id.editTextProductCategoryDescription, "Cold drinks");
        edit.findViewById(R.id.buttonSaveProductCategory).performClick();
        await(edit, "Category edited successfully");
        Harness.idleFor(1000);
        assertNotNull(text(await(next(ProductCategoriesActivity.class), "Drinks"), "Cold drinks"));
    }

    @Test
    public void addCategoryRefusesEachEmptyField() throws IOException {
        fromDrawer(R.id.productCategories, ProductCategoriesActivity.class).findViewById(R.id.buttonAddUser).performClick();
        AddProductCategoryActivity add = next(AddProductCategoryActivity.class);
        add.findViewById(R.id.buttonSaveProductCategory).performClick();
        await(add, "Category name is required");
        fill(add, R.id.editTextCategoryName, "Bakery");
        add.findViewById(R.id.buttonSaveProductCategory).performClick();
        await(add, "Category description is required");
        assertTrue(categories("New").isEmpty());
    }

    // --- backend set-up and reads

    private static ApiInterface api() {
        return RetrofitClient.getInstance().getApi();
    }

    private static String token() {
        return Prefs.getInstance().getUserToken();
    }

    private static void product(String name, int price, String state) throws IOException {
        AddProduct p = new AddProduct();
        p.setProductName(name);
        p.setProductDescription(name);
        p.setProductPrice(price);
        p.setProductState(state);
        api().createProduct(token(), p).execute();
    }

    private static void category(String name, String state) throws IOException {
        CategoryRequest c = new CategoryRequest();
        c.setCategoryName(name);
        c.setCategoryDescription(name + " items");
        api().createCategory(token(), c).execute();
        UpdateCategoryRequest u = new UpdateCategoryRequest();
        u.setCategoryState(state);
        for (Categories made : categories("New")) {
            if (made.getCategoryName().equals(name)) api().updateCategory(token(), u, made.getId()).execute();
        }
    }

    private static List<Product> products(String state) throws IOException {
        return api().getAllProducts(token(), state).execute().body().getData();
    }

    private static List<Categories> categories(String state) throws IOException {
        return api().getAllCategories(token(), state).execute().body().getData();
    }

    // --- screens, tabs, rows, dialogs

    private static <T extends Activity> T fromDrawer(int item, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonOpenDrawer).performClick();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        return next(cls);
    }

    /** The screen of cls started last (earlier starts, e.g. the sign-in's, are passed over). */
    static <T extends Activity> T next(Class<T> cls) {
        Intent intent, found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) found = intent;
        }
        assertNotNull(cls.getName() + " not started", found);
        return Robolectric.buildActivity(cls, found).setup().get();
    }

    static void tab(Activity a, int position) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(position).select();
        Harness.idleFor(500);
    }

    /** On tab position, taps icon on the row showing name, says Yes, and waits for the outcome; the list restarts 1 s later. */
    private static void act(Activity list, int position, String name, int icon, String outcome) {
        tab(list, position);
        await(list, name).findViewById(icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        await(list, outcome);
        Harness.idleFor(1000);
    }

    static void fill(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Opens the dropdown and taps item. */
    static void pick(AutoCompleteTextView list, String item) throws ReflectiveOperationException {
        list.showDropDown();
        Harness.idleFor(100);
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) assertTrue(((ListPopupWindow) popup.get(list)).performItemClick(i));
        }
    }

    /** Waits until a's window shows text; returns its list row if it has one, else the text view. */
    static View await(Activity a, String text) {
        View[] found = new View[1];
        Harness.await(() -> (found[0] = text(a.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.getParent() instanceof RecyclerView ? v : found[0];
    }

    static View text(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
