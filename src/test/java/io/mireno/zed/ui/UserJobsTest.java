package io.mireno.zed.ui;

import static io.mireno.zed.ui.CatalogueJobsTest.await;
import static io.mireno.zed.ui.CatalogueJobsTest.fill;
import static io.mireno.zed.ui.CatalogueJobsTest.next;
import static io.mireno.zed.ui.CatalogueJobsTest.pick;
import static io.mireno.zed.ui.CatalogueJobsTest.tab;
import static io.mireno.zed.ui.CatalogueJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.users.AddUserActivity;
import io.mireno.zed.ui.activities.users.EditUserActivity;
import io.mireno.zed.ui.activities.users.ListUsersActivity;
import io.mireno.zed.ui.activities.users.UserDetailActivity;
import io.mireno.zed.utils.models.AddUserRequest;
import io.mireno.zed.utils.models.UsersDatum;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

/** Users, from the settings dialog's Users, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @Before
    public void signIn() {
        Harness.signIn();
    }

    /** Active, Inactive and New tabs; a row opens the user's details. */
    @Test
    public void usersListedByStateAndOneViewed() throws IOException {
        user("Brian", "Active");
        user("Carol", "Inactive");
        ListUsersActivity list = users();
        await(list, "Amina Owner");
        tab(list, 1);
        await(list, "Carol Otieno");
        tab(list, 2);
        await(list, "No new users");
        tab(list, 0);
        await(list, "Brian Otieno").performClick();
        UserDetailActivity detail = next(UserDetailActivity.class);
        assertNotNull(text(detail.getWindow().getDecorView(), "Brian Details"));
        assertNotNull(text(detail.getWindow().getDecorView(), "Manager"));
    }

    /** Adding a user: the role comes from R.array.userRoles; the new user is Active. */
    @Test
    public void userAdded() throws Exception {
        users().findViewById(R.id.buttonAddUser).performClick();
        AddUserActivity add = next(AddUserActivity.class);
        form(add);
        pick(add.findViewById(R.id.spinnerUserRole), "Supervisor");
        add.findViewById(R.id.buttonAddUser).performClick();
        Harness.await(() -> { // the success shows 1 s after the reply
            Harness.idleFor(100);
            return text(add.getWindow().getDecorView(), "User added successfully") != null;
        });
        await(next(ListUsersActivity.class), "Dan Kamau");
        assertEquals("Supervisor", users("Active").get(1).getUserGroup());
    }

    @Test
    public void addUserRefusesAnEmptyField() throws IOException {
        users().findViewById(R.id.buttonAddUser).performClick();
        AddUserActivity add = next(AddUserActivity.class);
        form(add);
        fill(add, R.id.editTextUserEmail, "");
        add.findViewById(R.id.buttonAddUser).performClick();
        await(add, "Please fill in all the fields");
        Harness.idleFor(1000);
        assertEquals(1, users("Active").size());
    }

    /** Editing a user; unchanged → back. */
    @Test
    public void userEdited() throws IOException {
        user("Brian", "Active");
        ListUsersActivity list = users();
        View row = await(list, "Brian Otieno");
        row.findViewById(R.id.imageViewUserEdit).performClick();
        EditUserActivity edit = next(EditUserActivity.class);
        edit.findViewById(R.id.buttonEdit).performClick();
        assertTrue(edit.isFinishing());
        row.findViewById(R.id.imageViewUserEdit).performClick();
        edit = next(EditUserActivity.class);
        fill(edit, R.id.editTextUserUserFName, "Bryan");
        edit.findViewById(R.id.buttonEdit).performClick();
        await(edit, "User updated successfully");
        await(next(ListUsersActivity.class), "Bryan Otieno");
    }

    /** Deleting a user: confirm, then the user is gone, from the server and the list. */
    @Test
    public void userDeleted() throws IOException {
        user("Brian", "Active");
        ListUsersActivity list = users();
        await(list, "Brian Otieno").findViewById(R.id.imageViewUserDelete).performClick();
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Are you sure you want to delete Brian Otieno?\nThis action cannot be undone."));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        await(list, "User deleted");
        assertEquals(1, users("Active").size());
        Harness.await(() -> text(list.getWindow().getDecorView(), "Brian Otieno") == null);
    }

    /** S33: a failed list request shows the New tab's no-data view. */
    @Test
    public void failedListShowsNoNewUsers() {
        Prefs.getInstance().setUserToken("expired");
        ListUsersActivity list = users();
        tab(list, 2);
        await(list, "No new users");
    }

    private static ListUsersActivity users() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation_view)).setSelectedItemId(R.id.fragment3);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutUsers).performClick();
        return next(ListUsersActivity.class);
    }

    private static void form(AddUserActivity add) {
        fill(add, R.id.editTextUserUserFName, "Dan", R.id.editTextUserUserLName, "Kamau", R.id.editTextUserUserName, "dank",
                R.id.editTextUserPhone, phone(), R.id.editTextUserEmail, "dan@duka.test");
    }

    private static String phone() {
        return "0" + (600000000 + System.nanoTime() / 1000 % 99999999);
    }

    private static void user(String first, String state) throws IOException {
        AddUserRequest u = new AddUserRequest();
        u.setFirstName(first);
        u.setSecondName("Otieno");
        u.setUserName(first.toLowerCase());
        u.setUserPhone(phone());
        u.setUserEmail(first + "@duka.test");
        u.setUserGroup("Manager");
        u.setUserState(state);
        RetrofitClient.getInstance().getApi().addUser(Prefs.getInstance().getUserToken(), u).execute();
    }

    private static List<UsersDatum> users(String state) throws IOException {
        return RetrofitClient.getInstance().getApi().getAllUsers(Prefs.getInstance().getUserToken(), state).execute().body().getData();
    }
}
