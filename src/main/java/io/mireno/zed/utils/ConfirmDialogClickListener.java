package io.mireno.zed.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;
import java.util.Map;

/**
 * Same pattern as the cash listener. Captures the arguments for Utils.onConfirmDialogClick and
 * forwards them with the clicked view.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final String str;
    public final Context context;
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
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    public final Map map;
    public final AlertDialog alertDialog;

    /**
     * Here the map and dialog come after the three flags, unlike the cash listener. The order must
     * follow Utils.onConfirmDialogClick, not the other listener.
     */
    public ConfirmDialogClickListener(String str, Context context, List list, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, boolean flag, boolean flag2, boolean flag3, Map map, AlertDialog alertDialog) {
        this.str = str;
        this.context = context;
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
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.map = map;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The clicked view is the only value not fixed at construction.
        Utils.onConfirmDialogClick(this.str, this.context, this.list, this.str2, this.str3, this.str4, this.str5, this.str6, this.str7, this.str8, this.str9, this.str10, this.str11, this.flag, this.flag2, this.flag3, this.map, this.alertDialog, v);
    }
}
