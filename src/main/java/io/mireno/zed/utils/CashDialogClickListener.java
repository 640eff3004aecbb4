/*
 * Forwards a click to Utils.onCashDialogClick along with the sale details captured when the
 * listener was built. Those details are the input field, bottom sheet, cart items, product map,
 * payment text fields and three channel flags. The listener has no logic of its own. Its fields
 * are final, so each click passes the same references. Any List or Map passed in can still change
 * between construction and the click, and the handler sees the change.
 */
package io.mireno.zed.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Map;

public final class CashDialogClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Context context;
    public final String total;
    /**
     * Raw Map and List types, so no element type is checked here and Utils.onCashDialogClick
     * decides how entries are read.
     */
    public final Map productMap;
    public final BottomSheetDialog bottomSheetDialog;
    public final List items;
    public final String amountReceived;
    public final String smsBody;
    public final String reference;
    public final String date;
    public final String customerName;
    public final String customerPhone;
    public final String mpesaType;
    public final String uploadedManually;
    public final String sender;
    public final String fromVooma;
    public final String fromEquitel;
    public final boolean isVooma;
    public final boolean isMpesa;
    public final boolean isEquitel;

    /**
     * Parameters are stored in the same order that onClick hands them to Utils.onCashDialogClick,
     * so a new field must be added in both places in matching position.
     */
    public CashDialogClickListener(EditText editText, Context context, String total, Map productMap, BottomSheetDialog bottomSheetDialog, List items, String amountReceived, String smsBody, String reference, String date, String customerName, String customerPhone, String mpesaType, String uploadedManually, String sender, String fromVooma, String fromEquitel, boolean isVooma, boolean isMpesa, boolean isEquitel) {
        this.editText = editText;
        this.context = context;
        this.total = total;
        this.productMap = productMap;
        this.bottomSheetDialog = bottomSheetDialog;
        this.items = items;
        this.amountReceived = amountReceived;
        this.smsBody = smsBody;
        this.reference = reference;
        this.date = date;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.mpesaType = mpesaType;
        this.uploadedManually = uploadedManually;
        this.sender = sender;
        this.fromVooma = fromVooma;
        this.fromEquitel = fromEquitel;
        this.isVooma = isVooma;
        this.isMpesa = isMpesa;
        this.isEquitel = isEquitel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The clicked view is appended as the last argument, after the twenty captured values.
        Utils.onCashDialogClick(this.editText, this.context, this.total, this.productMap, this.bottomSheetDialog, this.items, this.amountReceived, this.smsBody, this.reference, this.date, this.customerName, this.customerPhone, this.mpesaType, this.uploadedManually, this.sender, this.fromVooma, this.fromEquitel, this.isVooma, this.isMpesa, this.isEquitel, v);
    }
}
