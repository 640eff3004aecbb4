package io.mireno.zed.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument that Utils.onCashDialogClick needs, captured when the listener is built,
 * and forwards them together with the clicked view on each click.
 */
public final class CashDialogClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Context context;
    public final String str;
    public final Map map;
    public final BottomSheetDialog bottomSheetDialog;
    public final List list;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final String str6;
    public final String str7;
    public final String str8;
    public final String str9;
    public final String str10;
    public final String str11;
    public final String str12;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;

    /**
     * Parameter order matches Utils.onCashDialogClick. Swapping two of the String or boolean
     * arguments still compiles but hands the handler the wrong value.
     */
    public CashDialogClickListener(EditText editText, Context context, String str, Map map, BottomSheetDialog bottomSheetDialog, List list, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, boolean flag, boolean flag2, boolean flag3) {
        this.editText = editText;
        this.context = context;
        this.str = str;
        this.map = map;
        this.bottomSheetDialog = bottomSheetDialog;
        this.list = list;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.str8 = str8;
        this.str9 = str9;
        this.str10 = str10;
        this.str11 = str11;
        this.str12 = str12;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The clicked view is appended last. The map and list are held by reference, so later
        // changes to their contents are visible here.
        Utils.onCashDialogClick(this.editText, this.context, this.str, this.map, this.bottomSheetDialog, this.list, this.str2, this.str3, this.str4, this.str5, this.str6, this.str7, this.str8, this.str9, this.str10, this.str11, this.str12, this.flag, this.flag2, this.flag3, v);
    }
}
