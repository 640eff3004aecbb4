/*
 * Carries the fields of a business sign-up as nine strings that Gson writes under the keys in each
 * SerializedName. Owner details use camelCase keys, while the four payment identifiers Till,
 * Paybill, Vooma and Equitel use capitalised keys. Each identifier is a separate optional field
 * rather than one choice. No validation happens here; phone, email and address go out as the
 * caller set them.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {

    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("businessOwnerName")
    @Expose
    private String businessOwnerName;
    /**
     * The phone is a string, which keeps leading zeros and a plus sign that a numeric type would
     * drop.
     */
    @SerializedName("businessOwnerPhone")
    @Expose
    private String businessOwnerPhone;
    @SerializedName("businessOwnerEmail")
    @Expose
    private String businessOwnerEmail;
    /**
     * Gson matches keys case-sensitively, so the capital letters in "Till", "Paybill", "Vooma" and
     * "Equitel" must be kept; a lower-case key would map nothing.
     */
    @SerializedName("Till")
    @Expose
    private String till;
    @SerializedName("Paybill")
    @Expose
    private String paybill;
    @SerializedName("Vooma")
    @Expose
    private String vooma;
    @SerializedName("Equitel")
    @Expose
    private String equitel;
    @SerializedName("businessOwnerAddress")
    @Expose
    private String businessOwnerAddress;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public void setBusinessOwnerName(String businessOwnerName) {
        this.businessOwnerName = businessOwnerName;
    }

    public String getBusinessOwnerPhone() {
        return businessOwnerPhone;
    }

    public void setBusinessOwnerPhone(String businessOwnerPhone) {
        this.businessOwnerPhone = businessOwnerPhone;
    }

    public String getBusinessOwnerEmail() {
        return businessOwnerEmail;
    }

    public void setBusinessOwnerEmail(String businessOwnerEmail) {
        this.businessOwnerEmail = businessOwnerEmail;
    }

    public String getTill() {
        return till;
    }

    public void setTill(String till) {
        this.till = till;
    }

    public String getPaybill() {
        return paybill;
    }

    public void setPaybill(String paybill) {
        this.paybill = paybill;
    }

    public String getVooma() {
        return vooma;
    }

    public void setVooma(String vooma) {
        this.vooma = vooma;
    }

    public String getEquitel() {
        return equitel;
    }

    public void setEquitel(String equitel) {
        this.equitel = equitel;
    }

    public String getBusinessOwnerAddress() {
        return businessOwnerAddress;
    }

    public void setBusinessOwnerAddress(String businessOwnerAddress) {
        this.businessOwnerAddress = businessOwnerAddress;
    }

}
