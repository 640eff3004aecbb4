/*
 * Forwards a click to Utils.onConfirmDialogClick with sale details captured at construction, plus
 * the clicked view. Unlike CashDialogClickListener, it carries a cash string instead of an input
 * field and amountReceived. It also holds the AlertDialog rather than a bottom sheet. The listener
 * stores references only, so later changes to the items list or product map are visible when the
 * click arrives.
 */
package io.mireno.zed.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;
import java.util.Map;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final String total;
    public final Context context;
    public final List items;
    public final String cash;
    public final String smsBody;
    public final String reference;
    public final String date;
    public final String customerName;
    public final String customerPhone;
    public final String mpesaType;
    public final String sender;
    public final String fromVooma;
    public final String fromEquitel;
    public final boolean isVooma;
    public final boolean isMpesa;
    public final boolean isEquitel;
    /**
     * Raw Map type, so its key and value types are left to the handler in Utils.
     */
    public final Map productMap;
    public final AlertDialog alertDialog;

    /**
     * Argument order differs from CashDialogClickListener, with total first and productMap and
     * alertDialog last, and onClick keeps exactly this order.
     */
    public ConfirmDialogClickListener(String total, Context context, List items, String cash, String smsBody, String reference, String date, String customerName, String customerPhone, String mpesaType, String sender, String fromVooma, String fromEquitel, boolean isVooma, boolean isMpesa, boolean isEquitel, Map productMap, AlertDialog alertDialog) {
        this.total = total;
        this.context = context;
        this.items = items;
        this.cash = cash;
        this.smsBody = smsBody;
        this.reference = reference;
        this.date = date;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.mpesaType = mpesaType;
        this.sender = sender;
        this.fromVooma = fromVooma;
        this.fromEquitel = fromEquitel;
        this.isVooma = isVooma;
        this.isMpesa = isMpesa;
        this.isEquitel = isEquitel;
        this.productMap = productMap;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The view is added after alertDialog as the final argument.
        Utils.onConfirmDialogClick(this.total, this.context, this.items, this.cash, this.smsBody, this.reference, this.date, this.customerName, this.customerPhone, this.mpesaType, this.sender, this.fromVooma, this.fromEquitel, this.isVooma, this.isMpesa, this.isEquitel, this.productMap, this.alertDialog, v);
    }
}
